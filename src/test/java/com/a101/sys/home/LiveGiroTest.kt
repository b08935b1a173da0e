package com.a101.sys.home

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.a101.sys.A101SosApp
import com.a101.sys.AppComponent
import com.a101.sys.AppRun
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.features.navigation.NavScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's live-turnover card opens the live turnover portal with the session's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class LiveGiroTest {
    @get:Rule val app = AppRun()

    @Test fun theCardOpensThePortalWithTheAccessToken() {
        app.signIn(app.userWith("Güvenli Giriş"))  // the seed user whose role shows the live-turnover card
        // the card (an animated icon, no text) is the last row of the home's list, left of the visit-tracking image
        repeat(3) { app.compose.onAllNodes(hasScrollToIndexAction())[0].performTouchInput { swipeUp() }; app.idle() }
        val cards = app.compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()) and !hasAnyDescendant(hasText("", substring = true)) and !hasText("", substring = true))
        cards.fetchSemanticsNodes().withIndex().sortedWith(compareBy({ -it.value.boundsInRoot.top }, { it.value.boundsInRoot.left })).first().let { cards[it.index].performClick() }
        app.waitUntil("the portal") { app.route() == NavScreen.LiveGiroWebView.route && app.webView() != null }
        val token = runBlocking { AppComponent.singleton<DataStoreManager>("DataStoreManager").getAccessToken.first() }
        app.waitUntil("the portal's address") { shadowOf(app.webView()).lastLoadedUrl == "https://portal.example/CanliCiro?token=$token" }
    }
}
