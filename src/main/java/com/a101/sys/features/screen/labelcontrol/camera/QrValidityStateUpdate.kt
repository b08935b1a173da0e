/*
 * Reducer for a newly checked code that copies the view-model's current state, records the code as
 * last checked, clears any error screen and message, and sets validity to NOT_FOUND.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.utils.enums.QrCodeValidity

internal class QrValidityStateUpdate(
    private val viewModel: LabelCheckViewModel,
    private val code: String,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(state: LabelCheckViewState): LabelCheckViewState =
        viewModel.currentState.copy(
            lastCheckedQrCode = code,
            isErrorScreenVisible = false,
            errorMessage = null,
            qrCodeValidity = QrCodeValidity.NOT_FOUND,
        )
}
