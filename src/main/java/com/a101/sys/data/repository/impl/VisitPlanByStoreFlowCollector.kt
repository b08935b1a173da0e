/*
 * Turns each upstream DataState into a store visit-plan result. Success data is cast to
 * VisitPlanGetByStoreResponse and its visitPlanGetByStorePayload is mapped by
 * VisitationPlanGetByStoreMapper, while Loading and Error are recreated.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.visitation.VisitPlanGetByStoreResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.visitplan.VisitationPlanGetByStoreMapper
import kotlinx.coroutines.flow.FlowCollector

class VisitPlanByStoreFlowCollector(private val downstream: FlowCollector<DataState<Any>>) :
    FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    DataState.Success(
                        VisitationPlanGetByStoreMapper.mapFromEntity(
                            (value.data as VisitPlanGetByStoreResponse).visitPlanGetByStorePayload
                                ?: listOf()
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
