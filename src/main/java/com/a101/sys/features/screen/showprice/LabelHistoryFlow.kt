package com.a101.sys.features.screen.showprice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the labels that are not in the label history yet. */
internal class LabelHistoryFlow(
    private val upstream: Flow<String>,
    private val model: ShowPriceViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The history is read again for every emitted label, so labels recorded during collection
        // are filtered too.
        upstream.collect(LabelHistoryFilterCollector(collector, model))
    }
}
