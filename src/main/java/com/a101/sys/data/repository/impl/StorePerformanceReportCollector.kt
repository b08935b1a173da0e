/*
 * Converts each store-performance response state into a state carrying a single DTO, built by
 * StorePerformanceReportMapper.fromEntity, and emits it to the wrapped collector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StorePerformanceReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StorePerformanceReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StorePerformanceReportCollector(
private val collector: FlowCollector<DataState<com.a101.sys.data.model.storereports.StorePerformanceReportDTO>>
) : FlowCollector<DataState<StorePerformanceReportResponse>> {
override suspend fun emit(value: DataState<StorePerformanceReportResponse>) {
    // Loading and Error are recreated because their type parameter changes; Error forwards only
    // apiError.
    val newResult: DataState<com.a101.sys.data.model.storereports.StorePerformanceReportDTO> = when(value){
        is DataState.Loading<StorePerformanceReportResponse> -> DataState.Loading()
        is DataState.Error -> DataState.Error( apiError = value.apiError)
        is DataState.Success -> value.data.payload?.let {
            // When payload is null, no mapping happens and an Error with message "payload null" is
            // sent instead.
            DataState.Success(data =  StorePerformanceReportMapper.fromEntity(it))
        } ?: DataState.Error(APIError(null, null, "payload null"))
    }
    collector.emit(newResult)
}
}
