/*
 * Exposes monthly store-performance response states as DTO-list states, wrapping the downstream
 * collector in a StorePerformanceMonthlyReportCollector that does the mapping.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.storereports.StorePerformanceMonthlyReportResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
* Flow that passes every upstream state through its mapping collector.
*/
class StorePerformanceMonthlyReportFlow(
private val upstream: Flow<DataState<StorePerformanceMonthlyReportResponse>>
) : Flow<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceMonthlyReportDTO>>> {

/**
 * Each collect call re-collects upstream with its own wrapper, so collectors share no state.
 */
override suspend fun collect(collector: FlowCollector<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceMonthlyReportDTO>>>) {
    upstream.collect(StorePerformanceMonthlyReportCollector(collector))
}
}
