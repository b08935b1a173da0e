/*
 * State reducer that opens the sync-not-permitted dialog. It copies viewModel.currentState, not
 * the state passed to invoke.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState
import com.a101.sys.utils.enums.LabelCheckDialogState

internal class SyncNotPermittedState(
    private val viewModel: LabelCheckBsViewModel,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState = viewModel.currentState.copy(
        isDialogShowing = true,
        dialogState = LabelCheckDialogState.SYNC_NOT_PERMITTED,
    )
}
