package com.a101.sys.features.screen.otp

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

// Value change check for the OtpScreen sheet state; rejects every change.

@OptIn(ExperimentalMaterialApi::class)
private object OtpModalConfirmValueChange : Function1<ModalBottomSheetValue, Boolean> {
    /**
     * The proposed target value is ignored, and the result never depends on it.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return false
    }
}
