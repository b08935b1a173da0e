/*
 * Events the entry screen emits: showing or hiding its modal, and moving to approval with an items
 * response and a code.
 */
package com.a101.sys.features.screen.waybills.icecream.entry

import com.a101.sys.data.model.product.univeler.UnileverItemsResponse
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface IceCreamEntryViewEvent : IViewEvent {
    object ShowModal : IceCreamEntryViewEvent
    object HideModal : IceCreamEntryViewEvent
    data class NavigateToApproveScreen(val data: UnileverItemsResponse, val code: String) : IceCreamEntryViewEvent
}
