package com.a101.sys.features.screen.showprice

import kotlinx.coroutines.flow.FlowCollector

/** Forwards a label downstream unless it is already in the label history. */
internal class LabelHistoryFilterCollector(
    private val downstream: FlowCollector<String>,
    private val model: ShowPriceViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Only the key is checked and the stored time is ignored, so a recorded label is dropped
        // while it stays in history.
        if (!model.currentState.labelHistory.containsKey(value)) {
            downstream.emit(value)
        }
    }
}
