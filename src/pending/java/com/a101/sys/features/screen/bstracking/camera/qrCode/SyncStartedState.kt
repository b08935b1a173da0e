/*
 * State reducer for a sync that has started. It sets the syncing flag and clears loading, copying
 * viewModel.currentState rather than the passed state.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

internal class SyncStartedState(
    private val viewModel: LabelCheckBsViewModel,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState = viewModel.currentState.copy(
        isSyncing = true,
        isLoading = false,
    )
}
