/*
 * State reducer that opens a dialog by copying the passed current state, setting the showing flag
 * and choosing which dialog appears.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState
import com.a101.sys.utils.enums.LabelCheckDialogState

internal class ShowDialogState(
    private val dialogState: LabelCheckDialogState,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState = currentState.copy(
        isDialogShowing = true,
        dialogState = dialogState,
    )
}
