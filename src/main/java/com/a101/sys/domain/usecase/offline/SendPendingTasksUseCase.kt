/*
 * Uploads every queued offline task, removing each one the server accepts. Each task is routed by
 * its stored type to an audit or work-order sender, which loads the saved answers from its
 * repository, submits them and reports success as a boolean. The flow emits Loading, then one
 * final Success or Error.
 */
package com.a101.sys.domain.usecase.offline

import android.net.Uri
import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.WorkOrderPendingTaskRepository
import com.a101.sys.data.repository.impl.AuditPendingTaskRepository
import com.a101.sys.domain.repository.PendingTaskRepository
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

class SendPendingTasksUseCase(
    private val pendingTaskRepository: PendingTaskRepository,
    private val auditPendingTaskRepository: AuditPendingTaskRepository,
    private val workOrderPendingTaskRepository: WorkOrderPendingTaskRepository,
    private val submitAuditUseCase: SubmitAuditUseCase,
    private val submitWorkOrderUseCase: UpdateWorkOrderAnswerUseCase
) {

    suspend operator fun invoke(): Flow<DataState<Unit>> {
        // Each task is sent through its own service call and dropped from the queue once sent;
        // a task that fails stays queued and the flow ends with Error.
        val list = pendingTaskRepository.getTasks().first().getOrNull()
        // flowOn moves this body, including the sends and deletes, onto Dispatchers.IO.
        return flow<DataState<Unit>> {
            emit(DataState.Loading())
            var failed = false
            list.orEmpty().forEach { task ->
                val sent = when (PendingTaskType.entries.getOrNull(task.type)) {
                    PendingTaskType.AUDIT -> sendAudit(task)
                    PendingTaskType.WORK_ORDER -> sendWorkOrder(task)
                    null -> false
                }
                // One failure does not stop the loop, so later tasks are still attempted; each
                // delete is awaited before the next task starts.
                if (sent) pendingTaskRepository.deleteTask(task.id).first() else failed = true
            }
            emit(if (failed) DataState.Error(null) else DataState.Success(Unit))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * POST audit/save-audit-answer with the answers saved for the task's audit.
     */
    private suspend fun sendAudit(task: PendingTaskEntity): Boolean {
        // The task id is the lookup key; the first non-Loading state decides, and an error or an
        // ended flow returns false without calling the server.
        val pending = auditPendingTaskRepository.getAuditPendingTask(task.id.toLong())
            .firstOrNull { it !is DataState.Loading } as? DataState.Success<AuditPendingTask> ?: return false
        val result = submitAuditUseCase(pending.data.auditId, pending.data.auditQuestions.questions)
            .firstOrNull { it !is DataState.Loading }
        return result is DataState.Success
    }

    /**
     * PUT work-order/update-answers-v2/{id} with the answers saved for the task's work order.
     */
    private suspend fun sendWorkOrder(task: PendingTaskEntity): Boolean {
        val pending = workOrderPendingTaskRepository.getWorkOrderPendingTask(task.id.toLong())
            .firstOrNull { it !is DataState.Loading } as? DataState.Success<WorkOrderPendingTask> ?: return false
        val detail = pending.data.workOrderAnswers.detail
        // Rank follows list order from 0, so three saved answers are sent with ranks 0, 1 and 2; a
        // stored image path becomes a file Uri, and fields with no saved value are sent empty or
        // null.
        val request = UpdateWorkOrderRequest(
            id = detail.workOrderId.toString(),
            workOrderStatus = detail.workOrderStatus,
            storeCode = detail.storeCode,
            questions = pending.data.workOrderAnswers.answers.mapIndexed { rank, answer ->
                WorkOrderQuestion(
                    workOrderId = detail.workOrderId,
                    id = answer.id,
                    image = null,
                    rank = rank,
                    title = "",
                    type = null,
                    value = answer.value,
                    answerImage = null,
                    answeredImage = answer.image?.let { Uri.fromFile(File(it)) },
                    description = "",
                    latitude = null,
                    longitude = null,
                    maxAnswerLimit = null,
                    questionOptions = null,
                    questionOptionAnswers = null
                )
            }
        )
        // As with audits, only a Success reached after any Loading states counts as sent.
        val result = submitWorkOrderUseCase(request).firstOrNull { it !is DataState.Loading }
        return result is DataState.Success
    }
}
