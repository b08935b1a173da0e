/*
 * Adapts an upstream DataState flow for the zero-stock report, emitting one value for each
 * upstream value. A successful StoreZeroStockReportResponse payload goes through
 * StoreZeroStockReportMapper. Loading and Error are rebuilt as untyped states, and Error keeps the
 * upstream apiError. Collection is cold, so each collect call collects the upstream anew.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreZeroStockReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreZeroStockReportMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreZeroStockReportMapFlow(private val upstream: Flow<DataState<*>>): Flow<DataState<*>> {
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
                    // A Success must hold a StoreZeroStockReportResponse; other data types make
                    // this cast throw.
                    val dto = dataState.data as StoreZeroStockReportResponse
                    if (dto.payload != null){
                        // Only a non-null payload reaches the mapper; the wrapper response itself
                        // is dropped.
                        collector.emit(DataState.Success(
                            StoreZeroStockReportMapper.mapFromEntity(dto.payload!!)
                        ))
                    }else{
                        // A missing payload is reported as an Error whose APIError has null for
                        // its first two fields.
                        collector.emit(DataState.Error<Any>(APIError(null, null, "payload null")))
                    }
                }

            }
        }
    }

}
