package com.a101.sys.signin

import android.app.AlertDialog
import android.content.DialogInterface
import com.a101.sys.A101SosApp
import com.a101.sys.AppComponent
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** A session the server no longer renews ends in the logout dialog and the login screen, every time it happens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class ForcedLogoutTest {
    @get:Rule val app = AppRun()

    @Test fun aSessionTheServerRefusesEndsInTheDialogThenTheLoginScreenEveryTime() {
        val store = AppComponent.singleton<DataStoreManager>("DataStoreManager")
        repeat(2) { time ->
            app.signIn()
            // once the dashboard's first requests are answered, the access token expires and the stored refresh token is one
            // the server does not know
            app.waitFor("Yaz kampanyası başlıyor") // the announcements, the last of them
            repeat(20) { app.idle() }
            app.server.expireAccessTokens()
            runBlocking { store.setRefreshToken("refresh-token-of-another-session") }
            app.scenario.onActivity { app.vm<DashboardViewModel>().refreshPages() }

            var dialog: AlertDialog? = null
            app.waitUntil("the logout dialog (${time + 1})") { dialog = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }; dialog != null }
            assertEquals("Oturumunuzun süresi doldu, yeniden giriş yapın.", shadowOf(dialog).message)
            app.idle() // a frame passes before a user's tap
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.waitUntil("the login screen (${time + 1})") { app.route() == "login" }
            app.waitFor(app.text(R.string.login_screen_login_button))
            assertTrue(runBlocking { store.getAccessToken.first() }.isNullOrEmpty())
        }
    }
}
