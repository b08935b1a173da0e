package com.a101.sys.home

import com.a101.sys.A101SosApp
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.SavedStateHandle
import com.a101.sys.features.screen.livegiro.LiveGiroWebViewScreen
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J17: the live turnover portal opens with the signed-in session's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class LiveGiroTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val g = HomeGraph()

    @After fun close() = g.close()

    private fun webViewIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webViewIn(v.getChildAt(it)) }
        else -> null
    }

    @Test fun portalPageCarriesTheAccessToken() {
        g.signIn("05324445566", "5678")
        g.bind(SavedStateHandle::class.java, SavedStateHandle())
        val vm = g.get<PowerBiReportViewModel>()
        compose.setContent { LiveGiroWebViewScreen(navigateToBack = {}, viewModel = vm) }
        compose.waitForIdle()
        val token = runBlocking { g.dsm.getAccessToken.first() }
        val page = webViewIn(compose.activity.window.decorView)!!
        assertEquals("https://portal.example/CanliCiro?token=$token", shadowOf(page).lastLoadedUrl)
    }
}
