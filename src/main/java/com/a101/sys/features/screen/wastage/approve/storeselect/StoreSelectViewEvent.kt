/*
 * One-shot events the store select view model emits: navigate to a chosen store by its code and
 * name, or report forbidden or unauthorized access.
 */
package com.a101.sys.features.screen.wastage.approve.storeselect

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface StoreSelectViewEvent : IViewEvent {
    data class NavigateToSelected(val storeCode: String, val storeName: String) : StoreSelectViewEvent

    object Forbidden : StoreSelectViewEvent

    object Unauthorized : StoreSelectViewEvent
}
