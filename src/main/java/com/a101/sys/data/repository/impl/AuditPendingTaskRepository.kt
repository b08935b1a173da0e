/*
 * Combines a locally stored pending task with the saved audit answers it points to, as one stream
 * of DataState values. The pending task is loaded by task id, and on success flatMapLatest
 * switches to the saved audit detail for that task's audit id. The map step then wraps each detail
 * success with the task id and audit id taken from the captured entity. Error and Loading states
 * pass through unchanged at both stages.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.local.entity.pendingtask.AuditPendingTaskEntity
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.domain.usecase.offline.AuditPendingTask
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AuditPendingTaskRepository(private val auditRepository: AuditRepository) {
    suspend fun getAuditPendingTask(taskId: Long): Flow<DataState<AuditPendingTask>> = flow {
        // Remembers the last loaded pending task so the mapped result can carry its ids
        var auditPendingTaskEntity: AuditPendingTaskEntity? = null
        val auditPendingTask = auditRepository.getAuditPendingTask(taskId)
            .flatMapLatest {
                when (it) {
                    is DataState.Error ->
                        flowOf(DataState.Error(it.apiError))

                    is DataState.Loading -> flowOf(DataState.Loading())
                    is DataState.Success -> {
                        // The entity is stored before the detail flow is returned and collected,
                        // so the map below can read its ids; if a newer pending-task state
                        // arrives, flatMapLatest cancels the earlier detail flow.
                        val auditId = it.data.auditStore.auditId
                        auditPendingTaskEntity = it.data
                        auditRepository.getSavedAuditDetail(auditId)
                    }
                }
            }.map {
                // A detail success with no captured entity still maps, because orZero is applied
                // to both missing ids.
                when (it) {
                    is DataState.Error ->
                        DataState.Error(it.apiError)

                    is DataState.Loading -> DataState.Loading()

                    is DataState.Success -> DataState.Success(
                        AuditPendingTask(
                            auditPendingTaskEntity?.task?.id.orZero(),
                            auditPendingTaskEntity?.auditStore?.auditId.orZero(),
                            it.data
                        )
                    )
                }
            }

        // The chain is cold, so nothing is read until the caller collects the outer flow.
        emitAll(auditPendingTask)
    }
}
