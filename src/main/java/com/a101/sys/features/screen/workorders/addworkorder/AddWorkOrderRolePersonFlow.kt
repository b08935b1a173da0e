/*
 * Adapts a flow of view states into a flow of (title id, search text) pairs by wrapping the
 * caller's collector in an AddWorkOrderRolePersonCollector.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddWorkOrderRolePersonFlow(
    private val upstream: Flow<AddWorkOrderViewState>,
    private val viewModel: AddWorkOrderViewModel
) : Flow<Pair<Int, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<Int, String?>>) {
        // Each collect call starts its own upstream collection with a fresh wrapper collector.
        upstream.collect(
            AddWorkOrderRolePersonCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
