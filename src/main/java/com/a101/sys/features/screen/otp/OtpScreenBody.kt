/*
 * Composable function object that passes an OtpViewState and its callbacks on to Content, working
 * out the flags Content needs from the state each time it composes.
 */
package com.a101.sys.features.screen.otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.a101.sys.domain.datastate.otp.OtpViewState

// Main content of the OtpScreen bottom sheet layout.

class OtpScreenBody(
    private val viewState: OtpViewState,
    private val navigateToBack: () -> Unit,
    private val focusRequester: FocusRequester,
    private val onOtpValueChange: (String) -> Unit,
    private val onOtpLogin: () -> Unit,
    private val onRecentOtp: () -> Unit
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        // isEnabled is true only when otp has exactly six characters: "12345" gives false, and a
        // null otp gives null == 6, which is false; any non-null errorMessage sets isError.
        Content(
            focusRequester = focusRequester,
            otp = viewState.otp,
            isEnabled = viewState.otp?.length == 6,
            isDisplayed = viewState.isLoading,
            isStartTimer = viewState.isTimerPlaying,
            timer = viewState.time,
            isError = viewState.errorMessage != null,
            onOtpValueChange = onOtpValueChange,
            onOtpLogin = onOtpLogin,
            onRecentOtp = onRecentOtp,
            navigateToBack = navigateToBack::invoke
        )
    }
    
}
