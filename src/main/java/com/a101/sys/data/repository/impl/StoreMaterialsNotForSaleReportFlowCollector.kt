/*
 * Maps each not-for-sale materials report response state to DataState<Any?> using
 * StoreMaterialsNotForSaleReportMapper.mapFromEntity, with one downstream value for each incoming
 * one, in the same order. Downstream is typed as Any?, so receivers must know the mapper's result
 * type.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.storereports.StoreMaterialsNotForSaleReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.storereports.StoreMaterialsNotForSaleReportMapper
import kotlinx.coroutines.flow.FlowCollector

class StoreMaterialsNotForSaleReportFlowCollector constructor(private val downstream: FlowCollector<DataState<Any?>>) : FlowCollector<DataState<StoreMaterialsNotForSaleReportResponse>> {

    override suspend fun emit(value: DataState<StoreMaterialsNotForSaleReportResponse>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    // Only a non-null payload is mapped; a null one becomes an Error with the
                    // message "payload null" and both leading APIError arguments null.
                    if (value.data.payload != null) {
                        DataState.Success(StoreMaterialsNotForSaleReportMapper.mapFromEntity(value.data.payload!!))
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
