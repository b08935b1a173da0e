/*
 * Events the audit list screen emits to its view: two auth outcomes with no data, and two
 * navigation requests carrying the chosen store and audit details.
 */
package com.a101.sys.features.screen.isgaudit.list

import com.a101.sys.domain.viewstate.IViewEvent

sealed class IsgListViewEvent : IViewEvent {
    object Unauthorized : IsgListViewEvent()

    object Forbidden : IsgListViewEvent()

    data class NavigateToStoreAudit(
        val storeCode: String,
        val storeName: String,
        val hasOngoingAudit: Boolean,
        val currentAuditId: Int
    ) : IsgListViewEvent()

    /**
     * Unlike NavigateToStoreAudit, this names a specific audit and also carries a type.
     */
    data class NavigateToAudit (
        val storeCode: String,
        val storeName: String,
        val auditId: Int,
        val hasOngoingAudit: Boolean,
        val type: Int
    ) : IsgListViewEvent()
}
