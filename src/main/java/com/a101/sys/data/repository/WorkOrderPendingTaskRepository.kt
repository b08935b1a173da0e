/*
 * Builds the WorkOrderPendingTask for one offline task by mapping each DataState emitted by
 * WorkOrderRepository. Error is rebuilt with the same apiError and Loading is rebuilt empty. A
 * Success is reshaped from the task entity, its work order store row and the answers saved under
 * that work order id.
 */
package com.a101.sys.data.repository

import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity
import com.a101.sys.data.local.entity.workorder.toModel
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.workorders.WorkOrderAnswers
import com.a101.sys.domain.datastate.workorders.WorkOrderDetail
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.offline.WorkOrderPendingTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WorkOrderPendingTaskRepository(private val workOrderRepository: WorkOrderRepository)  {

    /**
     * The work order queued under a pending task: its saved store row and answers. A task with no
     * saved work order gives Error(null).
     */
    suspend fun getWorkOrderPendingTask(taskId: Long): Flow<DataState<WorkOrderPendingTask>> =
        workOrderRepository.getWorkOrderPendingTask(taskId).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> {
                    // Success may carry null data, so the entity is read as nullable here.
                    val entity = state.data
                    val store: WorkOrderStoreEntity? = entity?.workOrderStoreEntity
                    // The safe call on the previous line makes store null when entity is null too,
                    // so this one test covers both cases. The saved answers are read inside map,
                    // so each Success emission reads them again and sees the latest saved set.
                    if (entity == null || store == null) DataState.Error(null) else DataState.Success(
                        WorkOrderPendingTask(
                            entity.task.id,
                            store.workOrderId,
                            WorkOrderAnswers(
                                WorkOrderDetail(store.workOrderId, store.storeCode, store.userId, store.workOrderStatus),
                                workOrderRepository.getSavedWorkOrderAnswers(store.workOrderId).map { it.toModel() }
                            )
                        )
                    )
                }
            }
        }
}
