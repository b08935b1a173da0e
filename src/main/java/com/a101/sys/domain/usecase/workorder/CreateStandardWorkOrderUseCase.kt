/*
 * Exposes standard work-order creation as a flow of DataState<Unit> that re-emits what the
 * repository produces.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CreateStandardWorkOrderUseCase(
    private val workOrderRepository: WorkOrderRepository
) {

    operator fun invoke(params: CreateWorkOrderStandardRequest): Flow<DataState<Unit>> {
        // Because the call sits inside the flow builder, createStandardWorkOrder runs only when
        // the flow is collected, and again on each new collection.
        return flow {
            emitAll(workOrderRepository.createStandardWorkOrder(params))
        }
    }

}
