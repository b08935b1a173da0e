/*
 * Sealed set of view events for the audit list: navigate to an audit or to its answers by audit
 * id, or Forbidden or Unauthorized.
 */
package com.a101.sys.features.screen.audit.store

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface AuditListViewEvent : IViewEvent {
    data class NavigateToAudit(val auditId: Int) : AuditListViewEvent
    data class NavigateToAuditAnswers(val auditId: Int) : AuditListViewEvent
    object Forbidden : AuditListViewEvent
    object Unauthorized : AuditListViewEvent
}
