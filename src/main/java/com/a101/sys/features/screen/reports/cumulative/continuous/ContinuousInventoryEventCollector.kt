/*
 * Turns view events into UI actions: show and hide requests open and close the modal bottom sheet,
 * a back request calls the navigation callback, and any other event is dropped.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import com.a101.sys.domain.datastate.reports.cumulative.ContinuousInventoryCumulativeViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class ContinuousInventoryEventCollector(
    private val scope: CoroutineScope,
    private val navigateToBack: () -> Unit,
    private val modalState: ModalBottomSheetState,
) : FlowCollector<ContinuousInventoryCumulativeViewEvent> {
    override suspend fun emit(value: ContinuousInventoryCumulativeViewEvent) {
        // The sheet calls are launched in the scope rather than awaited, so emit returns at once
        // and the next event is not held back by the sheet animation.
        when (value) {
            is ContinuousInventoryCumulativeViewEvent.ShowMessage -> scope.launch { showMessage(modalState) }
            is ContinuousInventoryCumulativeViewEvent.HideMessage -> scope.launch { hideMessage(modalState) }
            is ContinuousInventoryCumulativeViewEvent.NavigateBack -> navigateToBack()
            else -> {}
        }
    }
}
