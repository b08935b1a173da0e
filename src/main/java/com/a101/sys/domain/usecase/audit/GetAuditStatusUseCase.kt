/*
 * Asks the repository whether the audit with the given id is still ongoing.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.domain.repository.AuditRepository

class GetAuditStatusUseCase(private val auditRepository: AuditRepository) {
    suspend operator fun invoke(auditId: Int) = auditRepository.isAuditStillOngoing(auditId)
}
