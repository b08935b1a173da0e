/*
 * Events the audit list screen can emit through IViewEvent: two navigation requests carrying store
 * and audit details, and two signals that access was refused.
 */
package com.a101.sys.features.screen.btsaudit.list

import com.a101.sys.domain.viewstate.IViewEvent

sealed class BtsListViewEvent : IViewEvent {
    data class NavigateToStoreAudit(
        val storeCode: String,
        val storeName: String,
        val hasOngoingAudit: Boolean,
        val currentAuditId: Int
    ) : BtsListViewEvent()

    data class NavigateToAudit(
        val storeCode: String,
        val storeName: String,
        val auditId: Int,
        val hasOngoingAudit: Boolean,
        val type: Int
    ) : BtsListViewEvent()

    /**
     * A singleton object, so every Unauthorized event is the same instance and compares equal to
     * any other.
     */
    object Unauthorized : BtsListViewEvent()

    object Forbidden : BtsListViewEvent()
}
