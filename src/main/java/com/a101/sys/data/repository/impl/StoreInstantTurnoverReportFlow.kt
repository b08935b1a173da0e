/*
 * Adapts a flow of turnover report response states into untyped DataState values by collecting the
 * source through StoreInstantTurnoverReportFlowCollector, which maps each value before it reaches
 * the caller.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreInstantTurnoverReportFlow(private val source: Flow<DataState<StoreInstantTurnoverReportResponse>>) : Flow<DataState<Any?>> {

    override suspend fun collect(collector: FlowCollector<DataState<Any?>>) {
        // Each collect call wraps the caller's collector anew and suspends until the source flow
        // finishes.
        source.collect(StoreInstantTurnoverReportFlowCollector(collector))
    }
}
