/*
 * Maps each yearly store-performance response state to a state with the mapped DTO list and
 * forwards it to the wrapped collector, keeping order and emitting once per input.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StorePerformanceYearlyReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StorePerformanceYearlyReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StorePerformanceYearlyReportCollector(
private val collector: FlowCollector<DataState<List<com.a101.sys.data.model.storereports.StorePerformanceYearlyReportDTO>>>
) : FlowCollector<DataState<StorePerformanceYearlyReportResponse>> {
override suspend fun emit(value: DataState<StorePerformanceYearlyReportResponse>) {
    // Loading and Error are rebuilt because the type parameter changes; Error passes only apiError
    // along.
    val newResult: DataState<List<com.a101.sys.data.model.storereports.StorePerformanceYearlyReportDTO>> = when(value){
        is DataState.Loading<StorePerformanceYearlyReportResponse> -> DataState.Loading()
        is DataState.Error -> DataState.Error( apiError = value.apiError)
        is DataState.Success ->value.data.payload?.let {
            // A Success lacking a payload is reported as an Error with message "payload null".
            DataState.Success(data =  StorePerformanceYearlyReportMapper.mapFromEntity(it))
        } ?: DataState.Error(APIError(null, null, "payload null"))
    }
    collector.emit(newResult)
}
}
