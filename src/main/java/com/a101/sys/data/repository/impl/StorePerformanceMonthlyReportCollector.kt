/*
 * Maps each monthly store-performance response state to a state holding the mapped DTO list and
 * passes it on to the wrapped collector, one output per input and in order.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StorePerformanceMonthlyReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StorePerformanceMonthlyReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StorePerformanceMonthlyReportCollector(
private val collector: FlowCollector<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceMonthlyReportDTO>>>
) : FlowCollector<DataState<StorePerformanceMonthlyReportResponse>> {
override suspend fun emit(value: DataState<StorePerformanceMonthlyReportResponse>) {
    // Loading and Error must be rebuilt because the type parameter changes from response to list;
    // Error carries over only apiError.
    val newResult: DataState<List<com.a101.sys.data.model.storereports.StorePerformanceMonthlyReportDTO>> = when(value){
        is DataState.Loading<StorePerformanceMonthlyReportResponse> -> DataState.Loading()
        is DataState.Error -> DataState.Error( apiError = value.apiError)
        is DataState.Success -> value.data.payload?.let {
            // A Success with a null payload becomes an Error with message "payload null".
            DataState.Success(data =  StorePerformanceMonthlyReportMapper.mapFromEntity(it))
        } ?: DataState.Error(APIError(null, null, "payload null"))
    }
    collector.emit(newResult)
}
}
