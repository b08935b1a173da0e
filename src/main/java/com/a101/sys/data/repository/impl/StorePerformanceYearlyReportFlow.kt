/*
 * Exposes yearly store-performance response states as DTO-list states, routing every upstream
 * value through a StorePerformanceYearlyReportCollector wrapped around the downstream collector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.storereports.StorePerformanceYearlyReportResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
* Flow that passes every upstream state through its mapping collector.
*/
class StorePerformanceYearlyReportFlow(
private val upstream: Flow<DataState<StorePerformanceYearlyReportResponse>>
) : Flow<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceYearlyReportDTO>>> {

/**
 * Each call starts a separate upstream collection with its own wrapper, so nothing is shared
 * between collectors.
 */
override suspend fun collect(collector: FlowCollector<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceYearlyReportDTO>>>) {
    upstream.collect(StorePerformanceYearlyReportCollector(collector))
}
}
