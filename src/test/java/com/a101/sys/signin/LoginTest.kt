package com.a101.sys.signin

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Sign in with the phone number and the last four ID digits of a seed user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class LoginTest {
    @get:Rule val app = AppRun()

    @Test fun aNewDeviceGoesThroughTheSmsStepAndOnceTrustedSignsInStraightAway() {
        val user = app.server.find("users", "id", "u1")
        app.signIn(user)
        val code = StubServer.lastOtp(user["phone"].asString)
        assertTrue(user.getAsJsonArray("trustedDevices").size() == 1)

        // log out from the profile card, then sign in again on this device: no SMS code is sent
        app.scenario.onActivity { app.vm<DashboardViewModel>().onProfileClick() }
        app.tap(app.text(R.string.profile_logout))
        app.waitFor(app.text(R.string.login_screen_login_button))
        app.signIn(user)
        assertEquals(code, StubServer.lastOtp(user["phone"].asString))
        app.waitFor(user["firstname"].asString, substring = true)
    }

    @Test fun wrongIdDigitsShowTheServersMessageAndFieldsTakeOnlyDigits() {
        app.login("05321112233", "9999")
        app.waitFor("Telefon numarası veya kimlik numarasının son 4 hanesi hatalı.")
        assertEquals("login", app.route())
        // a letter, and a tenth digit, are refused
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("a5")
        app.idle()
        assertEquals("321112233", app.vm<LoginViewModel>().uiState.value.phoneNumber)
    }
}
