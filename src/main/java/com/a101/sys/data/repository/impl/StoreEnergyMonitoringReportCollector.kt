/*
 * Rewrites each received DataState into exactly one downstream state, in order. Errors keep their
 * apiError and loading becomes a fresh Loading. A success must hold a
 * StoreEnergyMonitoringReportResponse, whose payload is converted by
 * StoreEnergyMonitoringReportMapper.mapFromEntity before being emitted.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreEnergyMonitoringReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreEnergyMonitoringReportCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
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
                val unwrapped = (resultState.data as StoreEnergyMonitoringReportResponse).payload
                if (unwrapped == null)
                    DataState.Error(APIError(null, null, "payload null"))
                else
                    DataState.Success(StoreEnergyMonitoringReportMapper.mapFromEntity(unwrapped))
            }
        }
        downstream.emit(finalState)
    }
}
