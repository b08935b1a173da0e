/*
 * Converts each upstream DataState into exactly one downstream state, preserving order. Errors
 * carry over their apiError and loading becomes a fresh Loading. A success must hold a
 * StoreFruitAndVegetablesTurnoverReportResponse, whose payload is converted with the mapper's
 * fromEntity rather than the mapFromEntity used by the sibling collectors.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreFruitAndVegetablesTurnoverReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreFruitAndVegetablesTurnoverReportCollector(private val downstream: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a DataState throws ClassCastException here, and a Success with data
        // of another type fails the same way when cast below.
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
                val unwrapped =
                    (resultState.data as StoreFruitAndVegetablesTurnoverReportResponse).payload
                if (unwrapped == null)
                    DataState.Error(APIError(null, null, "payload null"))
                else
                    DataState.Success(
                        StoreFruitAndVegetablesTurnoverReportMapper.fromEntity(
                            unwrapped
                        )
                    )
            }
        }
        downstream.emit(finalState)
    }
}
