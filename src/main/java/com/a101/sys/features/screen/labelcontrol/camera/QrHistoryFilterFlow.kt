package com.a101.sys.features.screen.labelcontrol.camera

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QrHistoryFilterFlow(
    private val upstream: Flow<String>,
    private val viewModel: LabelCheckViewModel,
) : Flow<String> {
    // Wires the upstream QR flow into the history filter collector.
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects upstream anew, wrapping the given collector in a fresh
        // filter.
        upstream.collect(QrHistoryFilterCollector(collector, viewModel))
    }
}
