package com.a101.sys.features.screen.login

import androidx.compose.ui.focus.b_2
import com.a101.sys.domain.datastate.login.LoginViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import m1.M0_2
import m1.j0_2
import R0.h_2
import w0.R1_2

private suspend fun LoginViewModel.collectLoginUiEvents(
    focusManager: h_2,
    scope: CoroutineScope,
    navigateToDashboard: () -> Unit,
    viewState: () -> LoginViewState,
    navigateToOtp: (String, String) -> Unit,
    keyboard: M0_2?,
    modalState: R1_2
) {
    // Suspends for as long as uiEvent emits. OnLogin falls to the empty branch and is ignored.
    uiEvent.collect { event: LoginViewEvent ->
        when (event) {
            is LoginViewEvent.DirectToOtp -> {
                (focusManager as b_2).b(8, true, true)
                val phoneNumber = viewState().phoneNumber
                // A null phone number skips navigation. A null TC number is sent as "".
                if (phoneNumber != null) {
                    // the phone field holds only the digits after "05"
                    navigateToOtp("05$phoneNumber", viewState().tcNoNumber ?: "")
                }
            }
            is LoginViewEvent.OnShowError -> scope.launch {
                // Runs in its own coroutine, so collection continues during the 200 ms wait.
                delay(200L)
                keyboard?.let { (it as j0_2).a() }
                modalState.e()
            }
            is LoginViewEvent.DirectToMain -> navigateToDashboard()
            else -> {}
        }
    }
}
