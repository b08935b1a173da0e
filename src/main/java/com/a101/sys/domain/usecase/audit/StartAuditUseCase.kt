/*
 * Starts an audit for a store by passing the store code, the optional audit type and the resume
 * flag straight to the repository.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.domain.repository.AuditRepository

class StartAuditUseCase(private val auditRepository: AuditRepository) {
    suspend operator fun invoke(
        storeCode: String,
        auditType: String? = null,
        resume: Boolean
    ) = auditRepository.startAudit(storeCode, auditType, resume)
}
