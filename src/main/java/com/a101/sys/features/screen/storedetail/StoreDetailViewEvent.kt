/*
 * Declares the events the store detail screen can emit.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Being sealed, a `when` over these four cases can be exhaustive.
 */
sealed interface StoreDetailViewEvent : IViewEvent {
    /**
     * Carries the phone number to dial.
     */
    data class DialPhone(val phone: String) : StoreDetailViewEvent
    object Unauthorized: StoreDetailViewEvent
    object Forbidden: StoreDetailViewEvent
    object OnShowError: StoreDetailViewEvent
}
