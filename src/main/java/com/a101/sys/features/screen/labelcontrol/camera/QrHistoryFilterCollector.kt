package com.a101.sys.features.screen.labelcontrol.camera

import kotlinx.coroutines.flow.FlowCollector

internal class QrHistoryFilterCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: LabelCheckViewModel,
) : FlowCollector<String> {
    // Purge expired history entries first, then only forward codes not yet in the history.
    override suspend fun emit(value: String) {
        // Must run before the check so that an expired code can pass again.
        viewModel.retainNonExpiredQrHistory(value)
        // Known codes are dropped silently.
        if (value !in viewModel.currentState.labelHistory) {
            downstream.emit(value)
        }
    }
}
