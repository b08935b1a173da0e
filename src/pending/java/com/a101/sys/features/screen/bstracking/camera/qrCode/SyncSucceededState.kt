/*
 * State reducer for a finished sync. It clears both the syncing and loading flags, copying
 * viewModel.currentState rather than the passed state.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

internal class SyncSucceededState(
    private val viewModel: LabelCheckBsViewModel,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState = viewModel.currentState.copy(
        isSyncing = false,
        isLoading = false,
    )
}
