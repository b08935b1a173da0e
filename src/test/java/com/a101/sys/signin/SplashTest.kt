/*
 * Starts the app from the splash against a stored session and the stub server's update rule.
 * pinLockedDevice makes the device look PIN-secured with no biometrics, and credentialRequest
 * waits for either the confirm-credential request or the login button, returning the request or
 * null. Tests sign in first, change the device or the stored version, call app.start again, then
 * answer the credential intent through Robolectric's activity shadow.
 */
package com.a101.sys.signin

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.a101.sys.A101SosApp
import com.a101.sys.AppComponent
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.data.local.DataStoreManager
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The splash checks the stored version, sends PUT init, follows the update rule and restores a stored session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class SplashTest {
    @get:Rule val app = AppRun()

    /** The device has no biometrics and a lock screen secured with a PIN; the camera is allowed. */
    private fun pinLockedDevice() {
        val ctx = app.activity().application
        // Biometrics report that they cannot authenticate while the keyguard reports it is
        // secured, which leaves the device credential as the way to confirm.
        Shadow.extract<ShadowBiometricManager>(ctx.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        shadowOf(ctx.getSystemService(KeyguardManager::class.java)).apply { setIsKeyguardSecure(true); setIsDeviceSecure(true) }
        app.allowCamera()
    }

    /** The system's confirm-credential screen, which the splash opened for a result, or null once the splash moved on. */
    private fun credentialRequest(): Intent? {
        var request: Intent? = null
        app.waitUntil("the confirm-credential screen or the login") {
            // The action constant is read from KeyguardManager by reflection; a started-for-result
            // intent with any other action counts as no request.
            request = shadowOf(app.activity()).nextStartedActivityForResult?.intent?.takeIf { it.action == KeyguardManager::class.java.getField("ACTION_CONFIRM_DEVICE_CREDENTIAL").get(null) }
            request != null || app.shows(app.text(R.string.login_screen_login_button))
        }
        // Null means the login button showed first, which the version case expects.
        return request
    }

    @Test fun storedSessionOpensTheDashboardOnceTheDeviceCredentialIsConfirmed() {
        app.signIn()
        pinLockedDevice()
        app.start()
        // RESULT_OK is delivered to the activity that started the request, as the system screen
        // would after a correct PIN.
        shadowOf(app.activity()).receiveResult(credentialRequest()!!, Activity.RESULT_OK, null)
        app.waitUntil("the dashboard") { app.route() == "dashboard" }
        app.waitFor("Mehmet", substring = true)
    }

    @Test fun aRefusedCredentialOrAnotherStoredVersionOpensTheLogin() {
        app.signIn()
        pinLockedDevice()
        app.start()
        shadowOf(app.activity()).receiveResult(credentialRequest()!!, Activity.RESULT_CANCELED, null)
        app.waitFor(app.text(R.string.login_screen_login_button))

        // A version stored by another build: the splash logs out and asks for no credential
        val store = AppComponent.singleton<DataStoreManager>("DataStoreManager")
        // A stored version different from the build's own; after the restart the splash must have
        // cleared the access token and written its own version back.
        runBlocking { store.setVersion("1000") }
        app.start()
        assertEquals(null, credentialRequest())
        assertTrue(runBlocking { store.getAccessToken.first() }.isNullOrEmpty())
        assertEquals("1086", runBlocking { store.getVersion.first() })
    }

    @Test fun aNewerVersionIsOfferedAndANewerMinimumIsRequired() {
        // The rule object is changed in the server's state, so the next app.start reads the raised
        // version.
        val rule = app.server.state.getAsJsonObject("updateRule")
        rule.addProperty("latestVersion", "2.2.0")
        app.start()
        app.waitFor(rule["softTitle"].asString)
        app.waitFor(rule["softMessage"].asString)

        // Raising minVersion as well turns the same update into a mandatory one, and the login
        // button must stay hidden behind it.
        rule.addProperty("minVersion", "2.2.0")
        app.start()
        app.waitFor(rule["mandatoryTitle"].asString)
        app.waitFor(rule["mandatoryMessage"].asString)
        assertTrue(!app.shows(app.text(R.string.login_screen_login_button)))
    }
}
