package com.a101.sys.signin

import android.os.Looper
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import stubserver.SigninRoutes
import stubserver.StubServer
import java.time.Duration
import java.time.LocalDate

/**
 * The Güvenli Giriş tile asks for the fingerprint (the system's biometric prompt, which draws nothing of its own
 * here: the screen under it is empty until the prompt answers), then a terminal's QR shows that terminal's code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class SecureLoginTest {
    @get:Rule val app = AppRun()

    private fun fingerprintAccepted() {
        app.waitUntil("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    @Test fun aTerminalsQrShowsItsCodeUntilItTimesOut() {
        app.allowCamera()
        app.online()
        val user = app.userWith("Güvenli Giriş")
        app.signIn(user)
        app.tap("Güvenli Giriş")
        fingerprintAccepted()
        app.waitUntil("the secure login screen") { app.route() == NavScreen.SecureLogin.route }
        val vm = app.vm<SecureLoginViewModel>()
        app.waitUntil("the day's codes") { vm.uiState.value.isCameraEnabled }

        // the camera's analyser hands over each QR it decodes: first one of no terminal of the user's stores
        app.scan("not-a-terminal;30;0")
        app.waitFor("Yanlış QR Kod")
        app.tap(app.text(R.string.button_ok))

        val stores = user.getAsJsonArray("stores").map { it.asString }
        val terminal = app.server.select("secureLoginTerminals") { StubServer.str(it, "storeCode") in stores }.first()
        app.scan("${terminal["guid"].asString};30;0")
        app.waitFor(SigninRoutes.code(terminal["secret"].asString, user["sapRegister"].asString, LocalDate.now().toString()))
        app.waitFor("00:30")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        app.waitFor("Zaman Aşımı")
        app.tap(app.text(R.string.button_ok))
        // back to the fingerprint for a new QR
        app.waitUntil("the fingerprint again") { app.route() == NavScreen.SecureLoginAuthenticationScreen.route }
    }
}
