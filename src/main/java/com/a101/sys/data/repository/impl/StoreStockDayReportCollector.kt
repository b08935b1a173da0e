/*
 * Maps each store stock-day response state to a state holding the DTO list from
 * StoreStockDayReportMapper and emits it to the wrapped collector, one output per input.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreStockDayReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreStockDayReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreStockDayReportCollector(
private val collector: FlowCollector<DataState<List<com.a101.sys.data.model.storereports.StoreStockDayReportDTO>>>
) : FlowCollector<DataState<StoreStockDayReportResponse>> {
override suspend fun emit(value: DataState<StoreStockDayReportResponse>) {
    // Loading and Error are recreated for the new type parameter; Error keeps only apiError.
    val newResult: DataState<List<com.a101.sys.data.model.storereports.StoreStockDayReportDTO>> = when(value){
        is DataState.Loading<StoreStockDayReportResponse> -> DataState.Loading()
        is DataState.Error -> DataState.Error( apiError = value.apiError)
        is DataState.Success -> value.data.payload?.let {
            // A null payload produces an Error with message "payload null" rather than a Success.
            DataState.Success(data =  StoreStockDayReportMapper.mapFromEntity(it))
        } ?: DataState.Error(APIError(null, null, "payload null"))
    }
    collector.emit(newResult)
}
}
