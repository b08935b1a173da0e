/*
 * Turns daily store-performance response states into DTO-list states by routing each upstream
 * value through a StorePerformanceDailyReportCollector around the downstream collector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.storereports.StorePerformanceDailyReportResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
* Flow that passes every upstream state through its mapping collector.
*/
class StorePerformanceDailyReportFlow(
private val upstream: Flow<DataState<StorePerformanceDailyReportResponse>>
) : Flow<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceDailyReportDTO>>> {

/**
 * Upstream is re-collected on each call, with a new wrapping collector per collection.
 */
override suspend fun collect(collector: FlowCollector<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceDailyReportDTO>>>) {
    upstream.collect(StorePerformanceDailyReportCollector(collector))
}
}
