/*
 * State reducer that shows the SYNC_NOT_PERMITTED dialog. It copies the view model's currentState
 * and does not use its own argument.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.utils.enums.LabelCheckDialogState

class SyncLabelListNotPermittedUpdate(
    private val model: LabelCheckViewModel
): Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState {
        return model.currentState.copy(
            shouldShowDialog = true,
            dialogState = LabelCheckDialogState.SYNC_NOT_PERMITTED
        )
    }
}
