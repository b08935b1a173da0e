/*
 * Sends an updated work-order answer to the repository and passes its states on as a flow, or
 * stores the work order locally under a new pending task. saveAsPendingTask saves the task first,
 * then uses the returned id to save the work order. It reduces that result to Loading, Error or a
 * Success holding 1.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.UpdateWorkOrderResponse
import com.a101.sys.data.model.workorder.WorkOrderAnswerDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.workorders.WorkOrderDetail
import com.a101.sys.domain.repository.PendingTaskRepository
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.IUseCase
import com.a101.sys.domain.usecase.offline.PendingTaskType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class UpdateWorkOrderAnswerUseCase(
    private val workOrderRepository: WorkOrderRepository,
    private val pendingTaskRepository: PendingTaskRepository,
) : IUseCase<UpdateWorkOrderRequest, DataState<UpdateWorkOrderResponse>> {

    override fun invoke(params: UpdateWorkOrderRequest): Flow<DataState<UpdateWorkOrderResponse>> = flow {
        workOrderRepository.updateWorkOrderAnswer(params).collect {
            // Loading and Error are built anew rather than passed through, so an Error keeps only
            // its apiError.
            when (it) {
                is DataState.Loading -> emit(DataState.Loading())
                is DataState.Success -> emit(it)
                is DataState.Error -> emit(DataState.Error(apiError = it.apiError))
            }
        }
    }

    suspend fun saveAsPendingTask(
        detail: WorkOrderDetail,
        questions: List<WorkOrderAnswerDTO>,
    ): Flow<DataState<Int>> {
        val pendingTaskEntity = PendingTaskEntity(
            type = PendingTaskType.WORK_ORDER.ordinal,
            params = ""
        )
        // The task must be saved before the work order, because the work order is stored under the
        // task id this flow yields.
        val taskId = pendingTaskRepository.saveTask(pendingTaskEntity)
        // getOrThrow throws if the task id result holds a failure, so the work order is never
        // saved without a task.
        val saveWorkOrderFlow = taskId.flatMapConcat { id ->
            workOrderRepository.saveWorkOrder(detail, questions, id.getOrThrow())
        }

        return saveWorkOrderFlow.map {
            when (it) {
                is DataState.Loading -> DataState.Loading()
                is DataState.Error -> DataState.Error(apiError = it.apiError)
                is DataState.Success -> DataState.Success(data = 1)
            }
        }.catch {
            // Any upstream exception, including the one from getOrThrow, becomes an Error without
            // an apiError.
            emit(DataState.Error(apiError = null))
        }
    }
}
