package com.a101.sys.features.screen.bstracking.camera.qrCode

import kotlinx.coroutines.flow.FlowCollector

class NonExpiredQrCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: LabelCheckBsViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Pruning runs before the check, so an entry it removes no longer blocks this code.
        viewModel.retainNonExpiredQrHistory(value)
        // Only pass on codes that are not still in the read history
        if (!viewModel.currentState.labelHistory.containsKey(value)) {
            downstream.emit(value)
        }
    }
}
