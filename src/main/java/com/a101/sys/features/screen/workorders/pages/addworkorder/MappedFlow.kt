/*
 * Wraps a state flow so that, through MappedFlowCollector, each emitted state becomes a pair of
 * the current selected responsible title id and that state's person search text.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<AddWorkOrderViewState>,
    private val model: AddWorkOrderViewModel
) : Flow<Pair<Int, String?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, String?>>) {
        upstream.collect(MappedFlowCollector(collector, model))
    }
}
