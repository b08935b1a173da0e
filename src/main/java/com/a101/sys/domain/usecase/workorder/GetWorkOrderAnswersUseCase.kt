/*
 * Turns the repository's work order answer and revision flows into cold flows of DataState, so the
 * repository is called only when a caller collects. invoke maps a successful answer payload
 * through WorkOrderAnswerEntityMapper and sorts it by rank, while reviseWorkOrder forwards the
 * revision response data. In both, errors keep their apiError and loading is re-emitted as a fresh
 * Loading.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.model.visitation.ReviseResponse
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderRevisionRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.workorders.WorkOrderAnswerEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWorkOrderAnswersUseCase(
    private val workOrderRepository: WorkOrderRepository
) : IUseCase<GetWorkOrderAnswersParams, DataState<List<WorkOrderQuestion>>> {

    override fun invoke(params: GetWorkOrderAnswersParams): Flow<DataState<List<WorkOrderQuestion>>> = flow {
        workOrderRepository.getWorkOrderAnswer(
            params.workOrderId,
            params.userId,
            params.storeCode
        )
            .collect {
                when (it) {
                    is DataState.Success -> {
                        // A null payload becomes an empty list, so Success is still emitted.
                        // sortedBy is stable, so ranks 3, 1, 2 come out as 1, 2, 3 and equal ranks
                        // keep the mapper's order.
                        emit(
                            DataState.Success(
                                WorkOrderAnswerEntityMapper.mapFromEntity(it.data.payload ?: emptyList()).sortedBy { it.rank }
                            )
                        )
                    }
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
    }

    fun reviseWorkOrder(workOrderRevisionRequest: WorkOrderRevisionRequest) = flow<DataState<ReviseResponse>> {
        workOrderRepository.reviseWorkOrder(workOrderRevisionRequest).collect {
            when(it){
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> emit(DataState.Success(it.data))
            }
        }
    }

}
