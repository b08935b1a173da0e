/*
 * Reducer that replaces only auditId in the passed state; AuditStartCollector applies it after
 * starting a new audit.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

internal class SetAuditIdState(
    private val auditId: Int
): (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return state.copy(auditId = auditId)
    }
}
