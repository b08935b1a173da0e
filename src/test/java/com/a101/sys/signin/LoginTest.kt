package com.a101.sys.signin

import com.a101.sys.A101SosApp
import com.a101.sys.domain.datastate.login.LoginModalType
import com.a101.sys.features.screen.login.LoginViewEvent
import com.a101.sys.features.screen.login.LoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J2: sign in with the phone number and the last four ID digits of a seed user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class LoginTest {
    private val g = SigninGraph()

    @After fun close() = g.close()

    private fun signIn(phoneAfter05: String, idDigits: String): Pair<LoginViewModel, List<LoginViewEvent>> {
        val vm = g.get<LoginViewModel>()
        val events = g.events(vm)
        vm.onPhoneNumberChange(phoneAfter05)
        vm.onTcNoNumberChange(idDigits)
        g.waitUntil("the login button") { vm.uiState.value.isEnabled }
        vm.onLogin()
        g.waitUntil("the login answer") { events.isNotEmpty() }
        return vm to events
    }

    @Test fun newDeviceGoesToTheOtpStep() {
        val (vm, events) = signIn("321112233", "1234")
        assertEquals(listOf(LoginViewEvent.DirectToOtp), events)
        assertFalse(vm.uiState.value.isLoading)
        assertNotNull(StubServer.lastOtp("05321112233"))
    }

    @Test fun trustedDeviceGoesToTheDashboardWithTokens() {
        runBlocking { g.dsm.setUserUUID("user-uuid-2"); g.dsm.setDeviceUUID("trusted-device-1") }
        val (_, events) = signIn("324445566", "5678")
        assertEquals(listOf(LoginViewEvent.DirectToMain), events)
        assertFalse(runBlocking { g.dsm.getAccessToken.first() }.isNullOrBlank())
    }

    @Test fun wrongIdDigitsShowTheErrorSheet() {
        val (vm, events) = signIn("321112233", "9999")
        assertEquals(listOf(LoginViewEvent.OnShowError), events)
        assertEquals(LoginModalType.ERROR, vm.uiState.value.modalType)
    }

    @Test fun fieldsTakeOnlyDigitsUpToTheirLength() {
        val vm = g.get<LoginViewModel>()
        vm.onPhoneNumberChange("32111223")
        vm.onPhoneNumberChange("3211122334")
        vm.onPhoneNumberChange("32111a233")
        assertEquals("32111223", vm.uiState.value.phoneNumber)
        vm.onTcNoNumberChange("1234")
        g.waitUntil("the ID digits") { vm.uiState.value.tcNoNumber == "1234" }
        assertFalse(vm.uiState.value.isEnabled)
        vm.onPhoneNumberChange("321112233")
        assertTrue(vm.uiState.value.isEnabled)
    }
}
