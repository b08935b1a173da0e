/*
 * Reports through the repository whether an audit with the given id has been saved locally.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.domain.repository.AuditRepository

class CheckLocalAuditExistsUse(private val auditRepository: AuditRepository) {
    suspend operator fun invoke(auditId: Int) = auditRepository.hasSavedAudit(auditId)
}
