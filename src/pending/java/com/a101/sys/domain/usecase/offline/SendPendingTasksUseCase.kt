package com.a101.sys.domain.usecase.offline

import com.a101.sys.data.repository.WorkOrderPendingTaskRepository
import com.a101.sys.data.repository.impl.AuditPendingTaskRepository
import com.a101.sys.domain.repository.PendingTaskRepository
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendPendingTasksUseCase(
    private val pendingTaskRepository: PendingTaskRepository,
    private val auditPendingTaskRepository: AuditPendingTaskRepository,
    private val workOrderPendingTaskRepository: WorkOrderPendingTaskRepository,
    private val submitAuditUseCase: SubmitAuditUseCase,
    private val submitWorkOrderUseCase: UpdateWorkOrderAnswerUseCase
) {

    /**
     * getTasks() is read for its first emission only, so this suspends until the repository emits
     * once.
     */
    suspend operator fun invoke(): Flow<Unit> {
        // The pending tasks are read but not sent; the returned flow completes without emitting.
        val list = pendingTaskRepository.getTasks().first().getOrNull()
        return flow<Unit> {}.flowOn(Dispatchers.IO)
    }
}
