/*
 * Maps the repository's work-order count flow so each emitted state keeps its kind, while a
 * success carries only the inner payload.
 */
package com.a101.sys.domain.usecase.dashboard

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import kotlinx.coroutines.flow.map

class GetWorkOrderCountUseCase(private val workOrderRepository: WorkOrderRepository) {
    suspend operator fun invoke() = workOrderRepository.getWorkOrderCounts().map {
        // Rebuilds every state, so an error keeps its apiError.
        when (it) {
            is DataState.Error -> DataState.Error(it.apiError)
            is DataState.Loading -> DataState.Loading()
            is DataState.Success -> DataState.Success(it.data.payload)
        }
    }
}
