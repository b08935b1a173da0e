/*
 * Turns view model events into bottom sheet actions; messages are ignored.
 */
package com.a101.sys.features.screen.productcheck.approve

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectViewEvents(
    viewModel: ProductCheckListApproveViewModel,
    modalState: ModalBottomSheetState,
) {
    // Collect suspends for as long as the flow runs; show and hide go in child launches because
    // they suspend while the sheet animates, so the next event is read without waiting.
    viewModel.uiEvent.collect { event ->
        when (event) {
            is ProductCheckListApproveViewEvent.ShowMessage -> { Unit }
            is ProductCheckListApproveViewEvent.ShowModal -> launch { modalState.show() }
            is ProductCheckListApproveViewEvent.HideModal -> launch { modalState.hide() }
        }
    }
}
