package com.a101.sys.signin

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/** The code sent by SMS after the login of a seed user on a new device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class OtpTest {
    @get:Rule val app = AppRun()
    private val phone = "05321112233"

    private fun otpStep() {
        // Play services, which send the SMS Retriever's broadcasts, hold its send permission
        shadowOf(ApplicationProvider.getApplicationContext<A101SosApp>()).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.login(phone, "1234")
        app.waitFor(app.text(R.string.otp_button_text))
    }

    @Test fun smsUserConsentFillsTheCodeThatOpensTheDashboard() {
        otpStep()
        // Play services hand the app the consent prompt for the incoming SMS; the user allows it
        val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        app.activity().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        app.waitUntil("the consent prompt") { shadowOf(app.activity()).peekNextStartedActivityForResult()?.intent?.action == consent.action }
        val sms = "SOS doğrulama kodunuz: ${StubServer.lastOtp(phone)}. Kimseyle paylaşmayın."
        shadowOf(app.activity()).receiveResult(consent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
        app.waitFor(StubServer.lastOtp(phone))
        app.tap(app.text(R.string.otp_button_text))
        app.waitUntil("the dashboard") { app.route() == "dashboard" }
    }

    @Test fun aWrongCodeShowsTheServersMessageAndAResentCodeSignsIn() {
        otpStep()
        val first = StubServer.lastOtp(phone)
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput(if (first == "111111") "222222" else "111111")
        app.tap(app.text(R.string.otp_button_text))
        // the error sheet rises with the server's message; a tap on it closes it
        app.waitUntil("the error sheet") { runCatching { app.node("Doğrulama kodu hatalı.").assertIsDisplayed() }.isSuccess }
        app.tap("Doğrulama kodu hatalı.")

        // the countdown runs out, then a new code is sent
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        app.tap(app.text(R.string.otp_again_otp_button_text))
        app.waitUntil("a new code") { StubServer.lastOtp(phone) != first }
        // the countdown runs again (its first seconds may pass while the request is on its way)
        app.waitUntil("the countdown") { app.texts().any { Regex("0[12]:[0-5][0-9]").matches(it) } }
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput(StubServer.lastOtp(phone))
        app.tap(app.text(R.string.otp_button_text))
        app.waitUntil("the dashboard") { app.route() == "dashboard" }
        assertNotEquals(first, StubServer.lastOtp(phone))
    }
}
