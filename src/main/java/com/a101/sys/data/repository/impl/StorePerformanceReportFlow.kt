/*
 * Presents store-performance response states as single-DTO states by collecting upstream through a
 * StorePerformanceReportCollector around the downstream collector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.storereports.StorePerformanceReportResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
* Flow that passes every upstream state through its mapping collector.
*/
class StorePerformanceReportFlow(
private val upstream: Flow<DataState<StorePerformanceReportResponse>>
) : Flow<DataState<com.a101.sys.data.model.storereports.StorePerformanceReportDTO>> {

/**
 * A fresh wrapper and a fresh upstream collection are made on every call.
 */
override suspend fun collect(collector: FlowCollector<DataState<com.a101.sys.data.model.storereports.StorePerformanceReportDTO>>) {
    upstream.collect(StorePerformanceReportCollector(collector))
}
}
