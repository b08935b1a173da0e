/*
 * Saves an audit's detail and questions through the audit repository, either directly or linked to
 * a new pending task of the AUDIT type. It can also ask the repository whether the stored audit
 * already matches the given detail and questions.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditDetail
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.domain.repository.PendingTaskRepository
import com.a101.sys.domain.usecase.offline.PendingTaskType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class SaveAuditUseCase(
    private val auditRepository: AuditRepository,
    private val pendingTaskRepository: PendingTaskRepository
) {

    /**
     * Passing null as the pending-task id saves the audit without linking it to any pending task;
     * the repository's flow is returned unchanged.
     */
    suspend operator fun invoke(
        auditId: Int,
        detail: AuditDetail,
        questions: List<AuditQuestion>,
        categoryId: Int? = null,
    ) = auditRepository.saveAudit(
        auditId,
        detail,
        questions,
        null,
        categoryId
    )

    suspend fun saveBSTrackingQuestions(s: String, list: List<BSTrackingQuestionsResponse.Payload>) {

    }

    /**
     * Compares against the stored audit using only the id, detail and questions; the category id
     * plays no part.
     */
    suspend fun isUpToDate(
        auditId: Int,
        detail: AuditDetail,
        questions: List<AuditQuestion>,
    ) = auditRepository.isAuditUpdated(
        auditId,
        detail,
        questions
    )

    /**
     * Stores the pending task first, then runs saveAudit for each id result it emits, one after
     * another via flatMapConcat. getOrThrow throws if that result failed, and catch turns this or
     * any other upstream exception into Error(null). A successful save is reported as Success(1),
     * not as the repository's own data.
     */
    suspend fun saveAsPendingTask(
        auditId: Int,
        detail: AuditDetail,
        questions: List<AuditQuestion>,
        categoryId: Int? = null,
    ): Flow<DataState<Int>> = pendingTaskRepository.saveTask(
        PendingTaskEntity(
            0,
            PendingTaskType.AUDIT.ordinal,
            ""
        )
    ).flatMapConcat { pendingTaskId ->
        auditRepository.saveAudit(
            auditId,
            detail,
            questions,
            pendingTaskId.getOrThrow(),
            categoryId
        )
    }.map { state ->
        when (state) {
            is DataState.Error -> DataState.Error(state.apiError)
            is DataState.Loading -> DataState.Loading()
            is DataState.Success -> DataState.Success(1)
        }
    }.catch { emit(DataState.Error(null)) }
}
