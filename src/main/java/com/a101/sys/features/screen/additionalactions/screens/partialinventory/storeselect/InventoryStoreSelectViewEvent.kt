/*
 * A sealed interface of the events that the store selection screen emits.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface InventoryStoreSelectViewEvent : IViewEvent {
    object Forbidden : InventoryStoreSelectViewEvent
    /**
     * Carries the chosen store code with the navigation request.
     */
    data class NavigateToSelected(
        val storeCode: String
    ) : InventoryStoreSelectViewEvent

    object Unauthorized : InventoryStoreSelectViewEvent
}
