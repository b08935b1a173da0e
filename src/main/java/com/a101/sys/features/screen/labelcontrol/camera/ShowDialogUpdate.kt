/*
 * State reducer that sets the given dialog state and turns on shouldShowDialog, keeping all other
 * fields of the current state.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.utils.enums.LabelCheckDialogState

class ShowDialogUpdate(
    private val dialogState: LabelCheckDialogState
): Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState {
        return currentState.copy(
            dialogState = dialogState,
            shouldShowDialog = true
        )
    }
}
