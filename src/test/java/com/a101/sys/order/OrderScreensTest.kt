package com.a101.sys.order

import com.a101.sys.A101SosApp
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptScreen
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel
import com.a101.sys.features.screen.waybills.BreadEntryScreen
import com.a101.sys.features.screen.waybills.BreadEntryViewModel
import com.a101.sys.features.screen.waybills.WayBillsScreen
import com.a101.sys.features.screen.waybills.WayBillsViewModel
import com.a101.sys.features.ui.theme.A101SOSTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The waybill screens as the user sees them: J60 menu, J61 shipment lists, J63 bread web page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class OrderScreensTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val g = OrderGraph().apply { signIn() }

    @After fun close() = g.close()

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun j60MenuRowOpensTheShipmentScreen() {
        val vm = g.get<WayBillsViewModel>("storeCode" to "S1001")
        var opened: Pair<String, String>? = null
        compose.setContent { A101SOSTheme { WayBillsScreen(vm, {}) { store, route -> opened = store to route } } }
        waitForText(compose.activity.getString(com.a101.sys.R.string.bread_entry))
        compose.onNodeWithText(compose.activity.getString(com.a101.sys.R.string.warehouse_shipment)).performClick()
        compose.waitUntil(15_000) { opened != null }
        assertEquals("S1001" to NavScreen.ShipmentAccept.route, opened)
    }

    @Test fun j61WaitingWaybillsAreListed() {
        val vm = g.get<ShipmentAcceptViewModel>("storeCode" to "S1001")
        compose.setContent { A101SOSTheme { ShipmentAcceptScreen(vm) {} } }
        waitForText("KYP-7001")
        compose.onNodeWithText("KYP-7002").assertExists()
    }

    @Test fun j63BreadPageOpensWithTheUsersToken() {
        val vm = g.get<BreadEntryViewModel>()
        compose.setContent { A101SOSTheme { BreadEntryScreen(vm, {}, {}, {}) } }
        compose.waitUntil(15_000) { webView(compose.activity.window.decorView) != null }
        assertEquals("https://breadentry.example/auth/Auto?token=mos-token-100202",
            shadowOf(webView(compose.activity.window.decorView)!!).lastLoadedUrl)
    }

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
