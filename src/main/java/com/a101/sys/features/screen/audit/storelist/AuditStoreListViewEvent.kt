/*
 * Sealed events for the audit store list: two navigations carrying store and audit identifiers,
 * and two access-denial signals.
 */
package com.a101.sys.features.screen.audit.storelist

import com.a101.sys.domain.viewstate.IViewEvent

sealed class AuditStoreListViewEvent: IViewEvent {
    data class NavigateToStoreAudit(val storeCode: String, val storeName: String, val hasOngoingAudit: Boolean, val currentAuditId: Int): AuditStoreListViewEvent()
    /**
     * Field order differs from NavigateToStoreAudit; mind positional construction.
     */
    data class NavigateToAudit(val storeCode: String, val storeName: String, val auditId: Int, val hasOngoingAudit: Boolean): AuditStoreListViewEvent()
    object Unauthorized: AuditStoreListViewEvent()
    object Forbidden: AuditStoreListViewEvent()
}
