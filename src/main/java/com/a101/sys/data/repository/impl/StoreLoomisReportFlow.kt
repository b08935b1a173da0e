/*
 * Adapts a Loomis report response state flow to DataState<Any?> by collecting it through
 * StoreLoomisReportFlowCollector, which maps each value for the caller's collector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.storereports.StoreLoomisReportResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreLoomisReportFlow(private val source: Flow<DataState<StoreLoomisReportResponse>>) : Flow<DataState<Any?>> {

    override suspend fun collect(collector: FlowCollector<DataState<Any?>>) {
        source.collect(StoreLoomisReportFlowCollector(collector))
    }
}
