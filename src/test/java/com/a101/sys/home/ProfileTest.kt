/*
 * Runs the app under Robolectric through the data-protection clarification dialog and the profile
 * sheet, checking both the stub server's state and the stored session. The two clarification tests
 * sign in u1, find the dialog's WebView by walking the latest dialog's view tree, tap "Okudum" and
 * wait until the server's kvkk readBy list holds u1. One test reveals the button by scrolling the
 * page, the other by calling the web client's onPageFinished. The third test signs in u2, opens
 * the profile sheet through the dashboard view model, logs out and checks that the DataStore keeps
 * no token or user.
 */
package com.a101.sys.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.a101.sys.A101SosApp
import com.a101.sys.AppComponent
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The data-protection text on the first home visit, the profile card and logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class ProfileTest {
    @get:Rule val app = AppRun()

    /**
     * Searches the view tree depth first: it returns the view if it is a WebView, otherwise the
     * first WebView among a ViewGroup's children in child order, otherwise null.
     */
    private fun webViewIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webViewIn(v.getChildAt(it)) }
        else -> null
    }

    @Test fun anUnreadClarificationIsShownUntilReadToTheEndAndConfirmed() {
        val user = app.server.find("users", "id", "u1")
        val kvkk = app.server.state.getAsJsonObject("home").getAsJsonObject("kvkk")
        app.signIn(user)
        // the text, in a web view of its own dialog
        var page: WebView? = null
        // The assignment inside the condition keeps the found WebView for the later steps, and the
        // wait repeats until the latest dialog's decor view contains one.
        app.waitUntil("the clarification dialog") { page = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::webViewIn); page != null }
        // The check reads the HTML passed to loadDataWithBaseURL, as the shadow records it.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Aydınlatma Metni"))
        // the confirm button shows once the text is scrolled to its end
        app.scenario.onActivity { page!!.scrollTo(0, 1) }
        app.tap("Okudum")
        // kvkk is the live stub-server object read above, so this wait sees the server's change to
        // readBy without fetching it again.
        app.waitUntil("the confirmation on the server") { kvkk.getAsJsonArray("readBy").any { it.asString == "u1" } }
        // The dialog counts as closed once the dashboard's state no longer holds a clarification.
        app.waitUntil("the dialog to close") { app.vm<DashboardViewModel>().uiState.value.kvkkClarification == null }
    }

    @Test fun aClarificationThatFitsWithoutScrollingIsConfirmedOnceLoaded() {
        val kvkk = app.server.state.getAsJsonObject("home").getAsJsonObject("kvkk")
        app.signIn(app.server.find("users", "id", "u1"))
        var page: WebView? = null
        app.waitUntil("the clarification dialog") { page = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::webViewIn); page != null }
        // the short text has loaded and fits: no scroll ever comes
        app.scenario.onActivity { page!!.webViewClient.onPageFinished(page!!, null) }
        app.tap("Okudum")
        app.waitUntil("the confirmation on the server") { kvkk.getAsJsonArray("readBy").any { it.asString == "u1" } }
    }

    @Test fun theProfileCardShowsTheUserAndLogoutClearsTheSession() {
        val user = app.server.find("users", "id", "u2")
        app.signIn(user)
        // The profile sheet is opened through the view model's handler rather than by a tap.
        app.scenario.onActivity { app.vm<DashboardViewModel>().onProfileClick() }
        app.waitFor("${user["firstname"].asString} ${user["lastname"].asString}")
        app.waitFor(StubServer.str(user, "title")!!)
        app.tap(app.text(R.string.profile_logout))
        app.waitUntil("the login screen") { app.route() == "login" }
        val store = AppComponent.singleton<DataStoreManager>("DataStoreManager")
        // isNullOrEmpty accepts both a cleared value and an absent one.
        assertTrue(runBlocking { store.getAccessToken.first() }.isNullOrEmpty())
        assertTrue(runBlocking { store.getUser.first() }.isNullOrEmpty())
    }
}
