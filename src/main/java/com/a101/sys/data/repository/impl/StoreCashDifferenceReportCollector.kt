/*
 * Rewrites each DataState it receives and passes exactly one state downstream per input, in the
 * same order. Errors are rebuilt with their apiError and loading becomes a fresh Loading. A
 * success must carry a StoreCashDifferenceReportResponse, whose payload is converted with
 * StoreCashDifferenceReportMapper.mapFromEntity.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreCashDifferenceReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreCashDifferenceReportCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a DataState throws ClassCastException here, which ends the upstream
        // collection.
        val resultState = value as DataState<*>
        val finalState: DataState<Any?> = when (resultState) {
            is DataState.Error -> {
                DataState.Error(resultState.apiError)
            }

            is DataState.Loading -> {
                DataState.Loading()
            }

            is DataState.Success -> {
                // A successful response without payload is reported as an error.
                val unwrapped = (resultState.data as StoreCashDifferenceReportResponse).payload
                if (unwrapped == null)
                    DataState.Error(APIError(null, null, "payload null"))
                else
                    DataState.Success(StoreCashDifferenceReportMapper.mapFromEntity(unwrapped))
            }
        }
        downstream.emit(finalState)
    }
}
