/*
 * Routes one-shot view model events to the bottom sheet's visibility or to back navigation, for as
 * long as the caller's coroutine runs.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import com.a101.sys.domain.datastate.reports.cumulative.PartialInventoryCumulativeViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal suspend fun CollectUiEvents(
    viewModel: PartialInventoryCumulativeViewModel,
    scope: CoroutineScope,
    navigateToBack: () -> Unit,
    modalState: ModalBottomSheetState
) {
    // Collecting suspends until the flow completes or the calling coroutine is cancelled, so
    // nothing after this call runs meanwhile.
    viewModel.uiEvent.collect {
        when (it) {
            is PartialInventoryCumulativeViewEvent.ShowMessage -> {
                // Sheet show and hide suspend while animating, so launching them keeps this
                // collector free to take later events.
                scope.launch {
                    modalState.show()
                }
            }

            is PartialInventoryCumulativeViewEvent.HideMessage -> {
                scope.launch {
                    modalState.hide()
                }
            }

            is PartialInventoryCumulativeViewEvent.NavigateBack -> {
                navigateToBack()
            }
            else -> {}
        }
    }
}
