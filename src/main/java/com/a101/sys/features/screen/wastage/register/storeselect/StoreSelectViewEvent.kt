/*
 * Store selection events: two payload-free singletons and a navigation event carrying the chosen
 * store's code and name.
 */
package com.a101.sys.features.screen.wastage.register.storeselect

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface StoreSelectViewEvent : IViewEvent {
    object Unauthorized : StoreSelectViewEvent
    object Forbidden : StoreSelectViewEvent
    data class NavigateToSelected(val storeCode: String, val storeName: String) :
        StoreSelectViewEvent
}
