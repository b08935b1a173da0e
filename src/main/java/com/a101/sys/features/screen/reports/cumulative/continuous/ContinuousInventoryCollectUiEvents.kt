/*
 * Collects the view model's uiEvent flow and hands each event to a
 * ContinuousInventoryEventCollector built from the given scope, back callback and sheet state; the
 * call stays suspended while the flow is collected.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

internal suspend fun collectUiEvents(
    viewModel: ContinuousInventoryCumulativeViewModel,
    scope: CoroutineScope,
    navigateToBack: () -> Unit,
    modalState: ModalBottomSheetState,
) {
    viewModel.uiEvent.collect(ContinuousInventoryEventCollector(scope, navigateToBack, modalState))
}
