/*
 * Passes the repository's work-order-role flow through, mapping each DataState to a new instance
 * of the same kind. Success keeps its data, Error keeps its apiError, and Loading is re-emitted
 * empty.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import kotlinx.coroutines.flow.map

class GetWorkOrderRolesUserCase(private val workOrderRepository: WorkOrderRepository) {
    /**
     * The mapping below is lazy and runs only when the returned flow is collected.
     */
    suspend operator fun invoke() =
        workOrderRepository.getWorkOrderRoles()
            .map { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        DataState.Success(dataState.data)
                    }

                    is DataState.Error -> {
                        DataState.Error(apiError = dataState.apiError)
                    }

                    is DataState.Loading -> {
                        DataState.Loading()
                    }
                }
            }
}
