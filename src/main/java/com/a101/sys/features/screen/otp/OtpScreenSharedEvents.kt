package com.a101.sys.features.screen.otp

import com.a101.sys.A101SosActivityViewEvent
import com.a101.sys.A101SosActivityViewModel

/**
 * Collects events from [A101SosActivityViewModel] and
 * forwards relevant data to [OtpViewModel].
 *
 * Example:
 *  - When a [A101SosActivityViewEvent.GetOtpCode] event arrives,
 *    it updates the OTP field in [OtpViewModel].
 */
internal suspend fun collectSharedEvents(
    sharedViewModel: A101SosActivityViewModel,
    viewModel: OtpViewModel
) {
    // Only GetOtpCode is acted on. Every other event is dropped, and each arriving code replaces
    // the current OTP through the same path as typed input.
    sharedViewModel.uiEvent.collect { event ->
        when (event) {
            is A101SosActivityViewEvent.GetOtpCode -> {
                viewModel.onOtpValueChange(event.otpCode)
            }

            else -> Unit
        }
    }
}
