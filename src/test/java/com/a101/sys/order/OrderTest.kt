package com.a101.sys.order

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A store order from the Sipariş tile, the label scanned through the order's camera screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class OrderTest {
    @get:Rule val app = AppRun()

    private fun openAssistedOrder(store: String) {
        app.allowCamera()
        app.signIn()
        app.tap("Sipariş")
        app.tap(store)
        app.tap(app.text(R.string.assisted_order_title))
    }

    @Test fun assistedOrderCountsTheScannedLabelsAlteration() {
        openAssistedOrder("S1001 - Kadıköy Merkez")
        app.waitFor("Süt 1 L")
        val vm = app.vm<AssistedOrderViewModel>()
        // The row's detail: the product's own numbers
        vm.onProductClick(vm.uiState.value.newList!!.first { it.productCode == "100201" }, true)
        app.waitFor("Öneri Miktarı: 6")
        app.back()
        // The label scan: the camera finds the milk (suggested 6, restriction 10); with alteration rights left, + goes up
        app.waitFor("Süt 1 L")
        app.compose.onNode(hasContentDescription("Close")).performClick()
        app.scan("8690000000011")
        app.waitFor("Kısıt: 10")
        app.tap("+")
        app.tap("+")
        app.waitFor("8")
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // Back on the order with the scanned line: 8 is above the suggested 6, one of the 3 alteration rights is spent
        app.back()
        app.waitUntil("the scanned line on the order") { app.route() == "assisted_order/{storeCode}" && vm.uiState.value.topData?.leftAlteration == 2 }
        app.tap(app.text(R.string.btn_complete_order))
        app.waitFor(app.text(R.string.order_success_modal_title))
        val sent = app.server.list("orderArea.sentOrders").single().asJsonObject
        assertEquals("S1001" to 2, sent["StoreCode"].asString to sent["AlterationQuantity"].asInt)
        assertEquals(3, sent["TotalAlterationRight"].asInt) // the total, beside the 2 left
        assertEquals("8", sent["OrderItems"].asJsonArray.map { it.asJsonObject }.single { it["productCode"].asString == "100201" }["orderQuantity"].asString)
        // Back on the order type: today's order is given, the store cannot order again
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("the order type screen") { app.route() == "order_type_select/{storeCode}" }
        app.tap(app.text(R.string.assisted_order_title))
        app.waitFor("Bu mağaza için bugünkü sipariş verildi.")
        assertEquals("order_type_select/{storeCode}", app.route())
    }

    @Test fun aDecreaseBelowTheSuggestionSpendsADecreaseRight() {
        openAssistedOrder("S1001 - Kadıköy Merkez")
        app.waitFor("Süt 1 L")
        app.compose.onNode(hasContentDescription("Close")).performClick()
        app.scan("8690000000011")
        app.waitFor("Kısıt: 10")
        app.tap("-")
        app.tap("-")
        app.waitFor("4")
        // Back on the order: 4 is below the suggested 6, one of the 2 decrease rights is spent and sent
        app.back()
        app.waitUntil("the scanned line on the order") { app.route() == "assisted_order/{storeCode}" && app.vm<AssistedOrderViewModel>().uiState.value.topData?.leftDescrease == 1 }
        app.tap(app.text(R.string.btn_complete_order))
        app.waitFor(app.text(R.string.order_success_modal_title))
        assertEquals(1, app.server.list("orderArea.sentOrders").single().asJsonObject["DecreaseQuantity"].asInt)
    }

    @Test fun unassistedOrderScansALabel() {
        app.allowCamera()
        app.signIn()
        app.tap("Sipariş")
        app.tap("S1001 - Kadıköy Merkez")
        app.tap(app.text(R.string.unassisted_order_title))
        app.waitUntil("the unassisted order") { app.route() == "unassisted_order" }
        // the barcode button beside the search bar (below the top bar and its back button)
        val buttons = app.compose.onAllNodes(hasContentDescription("") and hasClickAction())
        buttons[buttons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top > 60f }].performClick()
        app.waitUntil("the label scan") { app.route() == "order_label_check/{isBackBarcode}" }
        // no suggested list here: the scanned label cannot be ordered
        app.scan("8690000000011")
        app.waitFor(app.text(R.string.order_cant_take))
        assertTrue(app.shows("8690000000011"))
    }

    @Test fun aStoreWithoutASuggestionIsRefused() {
        openAssistedOrder("S1003 - Ataşehir Bulvar")
        app.waitFor(app.text(R.string.order_check_title_500))
        assertEquals("order_type_select/{storeCode}", app.route())
    }
}
