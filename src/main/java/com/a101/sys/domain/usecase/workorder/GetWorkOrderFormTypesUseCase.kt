/*
 * Turns the repository's form-type flow into a flow of domain form-type lists. Each Success
 * payload goes through WorkOrderFormTypesMapper, Error keeps only its apiError, and Loading is
 * re-emitted fresh. Every upstream emission yields exactly one downstream emission, in the same
 * order.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.model.workorder.WorkOrderFormTypeDomain
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.workorders.WorkOrderFormTypesMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetWorkOrderFormTypesUseCase(
    private val workOrderRepository: WorkOrderRepository
) {
    operator fun invoke(): Flow<DataState<List<WorkOrderFormTypeDomain>>> =
        workOrderRepository.getWorkOrderFormTypes()
            .map { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        DataState.Success(
                            WorkOrderFormTypesMapper.mapFromEntity(
                                dataState.data.payload ?: emptyList()
                            )
                        )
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
