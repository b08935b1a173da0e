/*
 * Passes an upstream DataState flow through, checking that a successful StoreZeroStockCount has a
 * payload. Unlike the report flows, it maps nothing: a valid Success is re-emitted with the same
 * data object. Loading and Error are re-created as untyped states, one output for each input.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreZeroStockCount
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZeroMaterialCountMapFlow(private val upstream: Flow<DataState<*>>): Flow<DataState<*>>{
    override suspend fun collect(collector: FlowCollector<DataState<*>>) {
        upstream.collect{ dataState ->
            when(dataState){
                is DataState.Loading -> {
                    collector.emit(DataState.Loading<Any>())
                }
                is DataState.Error -> {
                    collector.emit(DataState.Error<Any>(dataState.apiError))
                }

                is DataState.Success ->{
                    // The cast throws if the Success data is not a StoreZeroStockCount, and it
                    // serves only for the payload check.
                    val dto = dataState.data as StoreZeroStockCount
                    if (dto.payload != null){
                        // Emits the whole StoreZeroStockCount, not just its payload.
                        collector.emit(DataState.Success(
                            dataState.data
                        ))
                    }else{
                        // A null payload becomes an Error, so collectors only ever receive a
                        // Success that has a payload.
                        collector.emit(DataState.Error<Any>(APIError(null, null, "payload null")))
                    }
                }

            }
        }
    }

}
