/*
 * Closed set of one-off screen events: two authorization failures, a navigation request and
 * showing or hiding the modal.
 */
package com.a101.sys.features.screen.reports.selectstore

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface ReportsStoreSelectViewEvent : IViewEvent {
    object Forbidden : ReportsStoreSelectViewEvent
    object Unauthorized : ReportsStoreSelectViewEvent
    /**
     * Carries the chosen store code together with the report screen name to navigate to.
     */
    data class NavigateToSelected(
            val storeCode: String,
            val reportScreenName: String
    ) : ReportsStoreSelectViewEvent
    object ShowModal : ReportsStoreSelectViewEvent
    object HideModal : ReportsStoreSelectViewEvent
}
