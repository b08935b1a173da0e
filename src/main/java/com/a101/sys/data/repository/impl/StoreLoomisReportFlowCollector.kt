/*
 * Maps each Loomis report response state to DataState<Any?>. A Success with a payload becomes a
 * Success holding the result of StoreLoomisReportMapper.mapFromEntity, while Error and Loading are
 * rebuilt as the same kinds. The number and order of outputs match the input.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreLoomisReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreLoomisReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreLoomisReportFlowCollector constructor(private val downstream: FlowCollector<DataState<Any?>>) : FlowCollector<DataState<StoreLoomisReportResponse>> {

    override suspend fun emit(value: DataState<StoreLoomisReportResponse>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    // A null payload turns the Success into an Error with the message "payload
                    // null", so downstream receives no Success without mapped data.
                    if (value.data.payload != null) {
                        DataState.Success(StoreLoomisReportMapper.mapFromEntity(value.data.payload!!))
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
