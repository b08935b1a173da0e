package com.a101.sys.features.screen.reports.cumulative.continuous

import kotlinx.coroutines.CoroutineScope
import w0.R1_2

internal suspend fun collectUiEvents(
    viewModel: ContinuousInventoryCumulativeViewModel,
    scope: CoroutineScope,
    navigateToBack: () -> Unit,
    modalState: R1_2,
) {
    // Suspends until uiEvent completes; nothing after this call runs before then.
    viewModel.uiEvent.collect(ContinuousInventoryEventCollector(scope, navigateToBack, modalState))
}
