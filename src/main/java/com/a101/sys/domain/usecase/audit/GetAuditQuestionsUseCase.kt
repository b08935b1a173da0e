/*
 * Fetches the question list for an audit id from the repository and passes the result through.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.domain.repository.AuditRepository

class GetAuditQuestionsUseCase(private val auditRepository: AuditRepository) {
    suspend operator fun invoke(auditId: Int) = auditRepository.getAuditQuestions(auditId)
}
