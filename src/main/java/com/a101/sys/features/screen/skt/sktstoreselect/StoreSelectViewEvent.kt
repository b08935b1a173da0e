/*
 * One-shot events the screen handles: two error kinds and navigation carrying the chosen store's
 * code and name.
 */
package com.a101.sys.features.screen.skt.sktstoreselect

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface StoreSelectViewEvent : IViewEvent {
    object Unauthorized : StoreSelectViewEvent
    object Forbidden : StoreSelectViewEvent
    data class NavigateToSelected(val storeCode: String, val storeName: String) :
        StoreSelectViewEvent
}
