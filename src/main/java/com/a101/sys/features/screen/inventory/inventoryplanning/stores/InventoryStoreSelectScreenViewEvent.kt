/*
 * Defines the screen events for store selection: back navigation, search text changes, moving on
 * with a chosen store, and showing or dismissing dialogs.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.stores

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface InventoryStoreSelectScreenViewEvent : IViewEvent {

    object NavigateBack : InventoryStoreSelectScreenViewEvent

    data class SearchChanged(val text: String) : InventoryStoreSelectScreenViewEvent

    data class GoNextPage(val storeName: String, val storeCode: String, val status: Boolean) :
        InventoryStoreSelectScreenViewEvent

    object DismissDialog : InventoryStoreSelectScreenViewEvent

    /**
     * Carries the same store name, code and status fields as GoNextPage, so both events pass an
     * identical store selection.
     */
    data class Navigate(val storeName: String, val storeCode: String, val status: Boolean) :
        InventoryStoreSelectScreenViewEvent

    data class ComingSoonDialog(val message: String) : InventoryStoreSelectScreenViewEvent
}
