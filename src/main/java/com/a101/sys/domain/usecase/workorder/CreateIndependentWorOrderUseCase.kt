/*
 * Hands a free work-order creation request to the repository and returns its DataState<Unit> flow
 * through the IUseCase contract.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow

class CreateIndependentWorOrderUseCase (private val workOrderRepository: WorkOrderRepository) : IUseCase<CreateWorkOrderFreeRequest, DataState<Unit>> {

    /**
     * Adds no mapping or error handling, so collectors see exactly what the repository flow emits.
     */
    override fun invoke(params: CreateWorkOrderFreeRequest): Flow<DataState<Unit>> {

        return workOrderRepository.createWorkOrder(params)
    }
}
