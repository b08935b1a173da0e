/*
 * Turns the view model's one-off UI events into bottom-sheet visibility changes and back
 * navigation, suspending as long as the event stream keeps emitting.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.ModalBottomSheetState
import com.a101.sys.domain.datastate.reports.cumulative.CombinedInventoryCumulativeViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
suspend fun collectUiEvents(
    viewModel: CombinedInventoryCumulativeViewModel,
    scope: CoroutineScope,
    navigateToBack: () -> Unit,
    modalState: ModalBottomSheetState
) {
    viewModel.uiEvent.collect {
        when (it) {
            is CombinedInventoryCumulativeViewEvent.ShowMessage -> scope.launch {
                modalState.show()
            }
            is CombinedInventoryCumulativeViewEvent.HideMessage -> scope.launch {
                modalState.hide()
            }
            is CombinedInventoryCumulativeViewEvent.NavigateBack -> {
                navigateToBack()
            }
            else -> {}
        }
    }
}
