/*
 * Defines the closed set of one-off events for a catom audit list screen; because the class is
 * sealed, a when over these events can cover every case.
 */
package com.a101.sys.features.screen.catomaudit.list

import com.a101.sys.domain.viewstate.IViewEvent

sealed class CatomListViewEvent : IViewEvent {
    data class NavigateToStoreAudit(
        val storeCode: String,
        val storeName: String,
        val hasOngoingAudit: Boolean,
        val currentAuditId: Int,
    ) : CatomListViewEvent()

    data class NavigateToAudit(
        val storeCode: String,
        val storeName: String,
        val auditId: Int,
        val hasOngoingAudit: Boolean,
        val type: Int,
    ) : CatomListViewEvent()
    /**
     * Events with no data are singleton objects, so they compare by identity.
     */
    object Unauthorized : CatomListViewEvent()
    object Forbidden : CatomListViewEvent()
}
