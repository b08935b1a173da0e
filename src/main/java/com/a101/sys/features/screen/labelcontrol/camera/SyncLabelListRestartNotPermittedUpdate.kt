/*
 * Builds the same SYNC_NOT_PERMITTED dialog state as SyncLabelListNotPermittedUpdate, copying the
 * view model's currentState rather than its argument.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.utils.enums.LabelCheckDialogState

class SyncLabelListRestartNotPermittedUpdate(
    private val model: LabelCheckViewModel
): Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState {
        return model.currentState.copy(
            shouldShowDialog = true,
            dialogState = LabelCheckDialogState.SYNC_NOT_PERMITTED
        )
    }
}
