package com.a101.sys.signin

import com.a101.sys.A101SosApp
import com.a101.sys.domain.usecase.login.LoginUseCase
import com.a101.sys.domain.usecase.login.params.LoginUseCaseParams
import com.a101.sys.features.screen.otp.OtpViewEvent
import com.a101.sys.features.screen.otp.OtpViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J3: the code sent by SMS after the login of a seed user on a new device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class OtpTest {
    private val g = SigninGraph()
    private val phone = "05321112233"

    @After fun close() = g.close()

    private fun otpStep(): Pair<OtpViewModel, List<OtpViewEvent>> {
        runBlocking { g.get<LoginUseCase>()(LoginUseCaseParams(phone, "1234")).toList() }
        val vm = g.get<OtpViewModel>(mapOf("phoneNumber" to phone, "tcNoNumber" to "1234"))
        return vm to g.events(vm)
    }

    private fun send(vm: OtpViewModel, events: List<OtpViewEvent>, code: String) {
        vm.onOtpValueChange(code)
        vm.onTriggerEvent(OtpViewEvent.OnOtp)
        g.waitUntil("the OTP answer") { events.isNotEmpty() }
    }

    @Test fun smsCodeOpensTheDashboardAndStoresTokens() {
        val (vm, events) = otpStep()
        g.waitUntil("the countdown") { vm.uiState.value.time == "02:00" }
        assertTrue(vm.uiState.value.isTimerPlaying)
        send(vm, events, StubServer.lastOtp(phone))
        assertEquals(listOf(OtpViewEvent.DirectToDashBoard), events)
        assertFalse(runBlocking { g.dsm.getAccessToken.first() }.isNullOrBlank())
    }

    @Test fun wrongCodeShowsTheServerMessage() {
        val (vm, events) = otpStep()
        send(vm, events, if (StubServer.lastOtp(phone) == "111111") "222222" else "111111")
        assertEquals(listOf(OtpViewEvent.OnShowError), events)
        assertEquals("Doğrulama kodu hatalı.", vm.uiState.value.errorMessage?.message)
        assertFalse(vm.uiState.value.isLoading)
    }

    @Test fun resendSendsANewCodeAndRestartsTheCountdown() {
        val (vm, events) = otpStep()
        val first = StubServer.lastOtp(phone)
        vm.onRecentOtp()
        g.waitUntil("the new code") { StubServer.lastOtp(phone) != first && !vm.uiState.value.isLoading }
        assertTrue(events.contains(OtpViewEvent.RecentOtpSMSListener))
        assertEquals("", vm.uiState.value.otp)
        send(vm, events.also { (it as MutableList).clear() }, StubServer.lastOtp(phone))
        assertEquals(listOf(OtpViewEvent.DirectToDashBoard), events)
    }
}
