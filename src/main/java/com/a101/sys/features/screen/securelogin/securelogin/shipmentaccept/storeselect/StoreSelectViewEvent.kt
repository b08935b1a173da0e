/*
 * One-off events that the store selection view model emits: two access errors, and a navigation
 * event carrying only the chosen store's code.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface StoreSelectViewEvent : IViewEvent {
    object Forbidden : StoreSelectViewEvent
    object Unauthorized : StoreSelectViewEvent
    data class NavigateToSelected(
        val storeCode: String,
    ) : StoreSelectViewEvent
}
