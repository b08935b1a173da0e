/*
 * Maps each turnover report response state to DataState<Any?>, with one downstream emit per
 * incoming value, in order. It calls the same StoreInstantTurnoverReportMapper.fromEntity as
 * StoreInstantTurnoverReportFlowCollector, so both produce identical output for the same input.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreInstantTurnoverReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreInstantTurnoverReportTotalFlowCollector constructor(private val downstream: FlowCollector<DataState<Any?>>) : FlowCollector<DataState<StoreInstantTurnoverReportResponse>> {

    override suspend fun emit(value: DataState<StoreInstantTurnoverReportResponse>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    // A Success with a null payload is turned into an Error with the message
                    // "payload null" instead of being mapped.
                    if (value.data.payload != null) {
                        DataState.Success(StoreInstantTurnoverReportMapper.fromEntity(value.data.payload!!))
                    } else {
                        DataState.Error(APIError(null, null, "payload null"))
                    }
                }
                is DataState.Error -> DataState.Error(value.apiError)
                is DataState.Loading -> DataState.Loading()
            }
        )
    }
}
