/*
 * Opens the dialog with SYNC_NOT_PERMITTED on a copy of the view model's current state, ignoring
 * the state passed to invoke.
 */
package com.a101.sys.features.screen.showprice

import com.a101.sys.utils.enums.LabelCheckDialogState

class SyncLabelListUpdate(
    private val viewModel: ShowPriceViewModel
) : (ShowPriceViewState) -> ShowPriceViewState {
    override fun invoke(currentState: ShowPriceViewState): ShowPriceViewState {
        return viewModel.currentState.copy(
            showDialog = true,
            dialogState = LabelCheckDialogState.SYNC_NOT_PERMITTED,
        )
    }
}
