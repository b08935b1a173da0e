/*
 * Fetches an audit's detail by id from the repository and returns it unchanged.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.domain.repository.AuditRepository

class GetAuditAnswersUseCase(val auditRepository: AuditRepository) {
    suspend operator fun invoke(auditId: Int) = auditRepository.getAuditDetailById(auditId)
}
