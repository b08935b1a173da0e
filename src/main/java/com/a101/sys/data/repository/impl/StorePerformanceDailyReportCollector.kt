/*
 * Maps each daily store-performance response state to a state carrying the mapped DTO list and
 * forwards it to the wrapped collector, one output per input, in order.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StorePerformanceDailyReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StorePerformanceDailyMapper
import kotlinx.coroutines.flow.FlowCollector

class StorePerformanceDailyReportCollector(
private val collector: FlowCollector<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceDailyReportDTO>>>
) : FlowCollector<DataState<StorePerformanceDailyReportResponse>> {
override suspend fun emit(value: DataState<StorePerformanceDailyReportResponse>) {
    // Loading and Error are rebuilt rather than cast because the type parameter changes; Error
    // keeps only apiError.
    val newResult: DataState<List<com.a101.sys.data.model.storereports.StorePerformanceDailyReportDTO>> = when(value){
        is DataState.Loading<StorePerformanceDailyReportResponse> -> DataState.Loading()
        is DataState.Error -> DataState.Error( apiError = value.apiError)
        is DataState.Success ->  value.data.payload?.let {
            // A null payload yields an Error with message "payload null" instead of a Success.
            DataState.Success(data =  StorePerformanceDailyMapper.mapFromEntity(it))
        } ?: DataState.Error(APIError(null, null, "payload null"))
    }
    collector.emit(newResult)
}
}
