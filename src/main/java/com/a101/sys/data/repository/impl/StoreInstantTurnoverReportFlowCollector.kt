/*
 * Converts each turnover report response state into a DataState<Any?> and passes it on at once, so
 * there is one emit out for every emit in, in the same order. A Success with a payload is mapped
 * through StoreInstantTurnoverReportMapper.fromEntity, and a Success without one becomes an Error.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreInstantTurnoverReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreInstantTurnoverReportFlowCollector constructor(private val downstream: FlowCollector<DataState<Any?>>) : FlowCollector<DataState<StoreInstantTurnoverReportResponse>> {

    override suspend fun emit(value: DataState<StoreInstantTurnoverReportResponse>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    // A null payload is reported as an Error with the message "payload null" and
                    // both other APIError arguments null, so downstream never sees an unmapped
                    // Success.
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
