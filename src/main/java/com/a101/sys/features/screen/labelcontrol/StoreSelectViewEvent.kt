/*
 * Events the store selection screen reacts to: showing or hiding its bottom sheet, auth failures,
 * and navigating with the chosen store code.
 */
package com.a101.sys.features.screen.labelcontrol

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface StoreSelectViewEvent : IViewEvent {
    object ShowModal : StoreSelectViewEvent
    object HideModal : StoreSelectViewEvent
    object Unauthorized : StoreSelectViewEvent
    object Forbidden : StoreSelectViewEvent
    data class NavigateToSelected(val storeCode: String) : StoreSelectViewEvent
}
