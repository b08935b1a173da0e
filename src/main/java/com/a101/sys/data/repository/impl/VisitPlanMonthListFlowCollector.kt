/*
 * Forwards each upstream DataState downstream, unwrapping a Success into the raw payload of
 * VisitPlanMonthListResponse without any mapping. Loading carries over with no data, and Error
 * carries over with the same apiError.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.visitation.VisitPlanMonthListResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class VisitPlanMonthListFlowCollector(private val downstream: FlowCollector<DataState<Any>>) :
    FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    DataState.Success(
                        (value.data as VisitPlanMonthListResponse).payload ?: listOf()
                    )
                }

                is DataState.Loading -> {
                    DataState.Loading()
                }

                is DataState.Error -> {
                    DataState.Error(value.apiError)
                }
            }
        )
    }
}
