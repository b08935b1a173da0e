package com.a101.sys.signin

import com.a101.sys.A101SosApp
import android.os.Looper
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.login.LoginUseCase
import com.a101.sys.domain.usecase.login.params.LoginUseCaseParams
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewEvent
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.SigninRoutes
import java.time.Duration
import java.time.LocalDate

/** J5: a terminal's QR (the string the camera analyser hands over) shows that terminal's code with its countdown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class SecureLoginTest {
    private val g = SigninGraph()
    private val terminal = "7d1c2a4e-0b51-4c1e-9a3f-5f0e1a2b3c02"

    @After fun close() = g.close()

    @Test fun terminalQrShowsItsCodeThenTimesOut() {
        runBlocking {
            g.dsm.setUserUUID("user-uuid-2")
            g.dsm.setDeviceUUID("trusted-device-1")
            val login = g.get<LoginUseCase>()(LoginUseCaseParams("05324445566", "5678")).first { it !is DataState.Loading }
            g.dsm.setAccessToken((login as DataState.Success).data.payload!!.accessToken!!)
            g.dsm.setUserData("""{"firstname":"Mehmet","phone":"05324445566","sapRegister":100202}""")
        }
        val vm = g.get<SecureLoginViewModel>()
        val events = g.events(vm)
        vm.initVM()
        g.waitUntil("the day's codes") { vm.uiState.value.isCameraEnabled }
        assertEquals("Mehmet", vm.uiState.value.firstName)

        vm.barcodeDetected("not-a-terminal;30;0")
        g.waitUntil("the wrong QR dialog") { vm.uiState.value.showWrongQrCodeDialog }
        vm.setShowWrongQrCodeDialog(false)

        vm.barcodeDetected("$terminal;30;0")
        g.waitUntil("the code") { vm.uiState.value.code.isNotEmpty() && vm.uiState.value.time == "00:30" }
        assertEquals(SigninRoutes.code("terminal-S1002-1", "100202", LocalDate.now().toString()), vm.uiState.value.code)
        assertFalse(vm.uiState.value.isCameraEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("00:25", vm.uiState.value.time)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        g.waitUntil("the timeout dialog") { vm.uiState.value.showTimeoutDialog }
        vm.setShowTimeoutDialog(false)
        g.waitUntil("navigation") { events.isNotEmpty() }
        assertEquals(listOf(SecureLoginViewEvent.NavigateToAuth), events)
    }
}
