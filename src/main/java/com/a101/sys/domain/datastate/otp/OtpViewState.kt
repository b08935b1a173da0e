/*
 * OTP screen state: entered code, phone number, tcNoNumber, timer text, and flags for enablement,
 * loading and errors.
 */
package com.a101.sys.domain.datastate.otp

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every field has a default, so the no-argument constructor gives an idle, error-free starting
 * state.
 */
data class OtpViewState(
    val otp: String? = null,
    val phoneNumber: String? = null,
    val tcNoNumber: String? = null,
    val isEnabled: Boolean = false,
    val isTimerPlaying: Boolean = false,
    val time: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: FriendlyMessage? = null
) : IViewState
