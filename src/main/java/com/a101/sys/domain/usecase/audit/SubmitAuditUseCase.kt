/*
 * Submits the audit answers as a flow that first emits Loading, then re-emits every state that the
 * repository's submission flow produces.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.repository.AuditRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SubmitAuditUseCase(private val auditRepository: AuditRepository) {
    suspend operator fun invoke(auditId: Int, questions: List<AuditQuestion>) = flow {
        // Collectors see Loading before the repository flow starts.
        emit(DataState.Loading())
        emitAll(auditRepository.submitAuditQuestions(auditId, questions))
    }

}
