/*
 * Limits these view events to three cases, so a when over them needs no else branch: navigation
 * with a store code and report screen name, Unauthorized, and Forbidden.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface StoreTransferStoresSelectViewEvent : IViewEvent {

    data class NavigateToSelected(val storeCode: String, val reportScreenName: String) :
        StoreTransferStoresSelectViewEvent

    object Unauthorized : StoreTransferStoresSelectViewEvent
    object Forbidden : StoreTransferStoresSelectViewEvent
}
