/*
 * Collects the view model's uiEvent stream and maps each event to a UI effect: DirectToOtp clears
 * focus and navigates to the OTP screen, OnShowError hides the keyboard and shows the bottom
 * sheet, and DirectToMain opens the dashboard. Navigation reads the current state through the
 * viewState function each time.
 */
package com.a101.sys.features.screen.login

import com.a101.sys.domain.datastate.login.LoginViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.material.ModalBottomSheetState

private suspend fun LoginViewModel.collectLoginUiEvents(
    focusManager: FocusManager,
    scope: CoroutineScope,
    navigateToDashboard: () -> Unit,
    viewState: () -> LoginViewState,
    navigateToOtp: (String, String) -> Unit,
    keyboard: SoftwareKeyboardController?,
    modalState: ModalBottomSheetState
) {
    // This call suspends while the stream is collected, so the caller's coroutine stays busy until
    // collection ends or is cancelled.
    uiEvent.collect { event: LoginViewEvent ->
        when (event) {
            is LoginViewEvent.DirectToOtp -> {
                focusManager.clearFocus(force = true)
                val phoneNumber = viewState().phoneNumber
                // With no phone number, no navigation happens, although focus has already been
                // cleared.
                if (phoneNumber != null) {
                    // the phone field holds only the digits after "05"
                    navigateToOtp("05$phoneNumber", viewState().tcNoNumber ?: "")
                }
            }
            is LoginViewEvent.OnShowError -> scope.launch {
                delay(200L)
                keyboard?.let { it.hide() }
                modalState.show()
            }
            is LoginViewEvent.DirectToMain -> navigateToDashboard()
            else -> {}
        }
    }
}
