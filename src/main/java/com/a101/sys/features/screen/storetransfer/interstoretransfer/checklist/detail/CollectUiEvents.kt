/*
 * Suspends while collecting the view model's uiEvent flow and sends each event to a collector that
 * calls the given navigation callbacks.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private suspend fun collectUiEvents(
    viewModel: StoreTransferCheckListDetailViewModel,
    goApproveScreen: () -> Unit,
    onBackPressed: () -> Unit
) {
    viewModel.uiEvent.collect(
        StoreTransferCheckListDetailUiEventCollector(
            goApproveScreen = goApproveScreen,
            onBackPressed = onBackPressed
        )
    )
}
