/*
 * Rebuilds the OTP screen's phone number and TC number arguments from navigation saved state.
 */
package com.a101.sys.features.screen.otp.navigation

import androidx.lifecycle.SavedStateHandle

internal class OtpArgs(val phoneNumber: String, val tcNoNumber: String) {
    /**
     * A missing key becomes an empty string.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>(phoneNumberArg) ?: "",
        savedStateHandle.get<String>(tcNoNumberArg) ?: ""
    )
}
