/*
 * Passes upstream DataState values downstream one for one, keeping error and loading states and
 * unwrapping a successful StoreEbitdaReportResponse to its payload. Unlike the cash-difference and
 * energy collectors, it emits the payload as is, with no mapper.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreEbitdaReportResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class StoreEbitdaReportCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a DataState throws ClassCastException here, and a Success whose data
        // is not a StoreEbitdaReportResponse fails the same way below.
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
                val unwrapped = (resultState.data as StoreEbitdaReportResponse).payload
                if (unwrapped == null)
                    DataState.Error(APIError(null, null, "payload null"))
                else
                    DataState.Success(unwrapped)
            }
        }
        downstream.emit(finalState)
    }
}
