/*
 * Maps each upstream DataState for a month's visit plan. Success data is cast to
 * VisitPlanGetMonthResponse and its payload is run through VisitationPlanEntityMapper, while the
 * other states are rebuilt without data.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.visitation.VisitPlanGetMonthResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class MonthVisitPlanFlowCollector(private val downstream: FlowCollector<DataState<Any>>) :
    FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    DataState.Success(
                        VisitationPlanEntityMapper.mapFromEntity(
                            (value.data as VisitPlanGetMonthResponse).payload ?: listOf()
                        )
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
