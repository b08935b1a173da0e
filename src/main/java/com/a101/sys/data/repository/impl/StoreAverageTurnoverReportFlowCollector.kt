/*
 * Translates each DataState from the average turnover report source before passing it downstream.
 * Errors and loading states are rebuilt. A success has its response payload mapped through
 * StoreAvgTurnoverReportMapper, or becomes an Error when that payload is null.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreAvgTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreAvgTurnoverReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreAverageTurnoverReportFlowCollector(private val downstream:FlowCollector<DataState<*>?>) :
    FlowCollector<DataState<*>?> {

    override suspend fun emit(value: DataState<*>?) {

        val mappedResult = when(value) {
            is DataState.Error -> {
                DataState.Error(value.apiError)
            }
            is DataState.Loading -> {
                DataState.Loading()
            }
            is DataState.Success -> {
                // Unchecked cast: Success data of any other type throws ClassCastException here.
                val response = value.data as StoreAvgTurnoverReportResponse
                if(response.payload!=null)
                    DataState.Success(StoreAvgTurnoverReportMapper.fromEntity(response.payload))
                else DataState.Error(APIError(null, null, "payload null"))

            }
            // A null value throws instead of being forwarded.
            null -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(mappedResult)
    }
}
