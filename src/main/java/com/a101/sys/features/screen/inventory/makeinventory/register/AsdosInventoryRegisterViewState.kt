/*
 * Holds the immutable state of the inventory register screen, including loading, search, product
 * lists, auto-save, modal, messages, per-item errors and focus targets.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem
import com.a101.sys.domain.viewstate.IViewState

/**
 * Because this is a data class, updates go through copy and equality compares every field, lists
 * included. The defaults give an idle, empty state. itemsWithError is a Set, so repeated ids
 * collapse into one entry.
 */
data class AsdosInventoryRegisterViewState(
    val isLoading: Boolean = false,
    val isBarcode: Boolean = false,
    val searchText: String = "",
    val storeCode: String = "",
    val status: String = "",
    val inventoryType : String = "",
    val username : String = "",
    val list: List<AsdosLiveInventoryGetInventoryProductsItem> = emptyList(),
    val filteredList: List<AsdosLiveInventoryGetInventoryProductsItem> = emptyList(),
    val autoSaveText: String = "",
    val isAutoSaveActive: Boolean = false,
    val modalState: AsdosInventoryRegisterModalState = AsdosInventoryRegisterModalState.None,
    val friendlyMessage: FriendlyMessage? = null,
    val isBarcodeScreenShow: Boolean = false,
    val itemsWithError: Set<String> = emptySet(),
    val focusItemId: String? = null,
    val focusField: FocusField? = null,
    val isPlaySound: Boolean = false
) : IViewState
