/*
 * Exposes the upstream report states as DataState<Any?> by collecting them through a
 * StoreMaterialsNotForSaleReportFlowCollector wrapped around the downstream collector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.storereports.StoreMaterialsNotForSaleReportResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
* Flow that passes every upstream state through its mapping collector.
*/
class StoreMaterialsNotForSaleReportFlow(
private val upstream: Flow<DataState<StoreMaterialsNotForSaleReportResponse>>
) : Flow<DataState<Any?>> {

/**
 * Every collect call re-collects upstream, so nothing is cached between collectors.
 */
override suspend fun collect(collector: FlowCollector<DataState<Any?>>) {
    upstream.collect(StoreMaterialsNotForSaleReportFlowCollector(collector))
}
}
