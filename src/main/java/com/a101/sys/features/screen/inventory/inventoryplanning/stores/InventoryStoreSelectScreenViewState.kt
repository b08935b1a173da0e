/*
 * Immutable screen snapshot that the view model replaces through copy on every setState.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.stores

import com.a101.sys.data.model.inventory.InventoryStoresResponse
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckModalState

/**
 * The defaults start the screen with an empty list and a blank query, not loading and with no
 * modal.
 */
data class InventoryStoreSelectScreenViewState(
    val isLoading: Boolean = false,
    val stores: List<InventoryStoresResponse.Payload>? = emptyList(),
    val modalState : SKTProductCheckModalState = SKTProductCheckModalState.Unknown,
    val modalMessage: String? = null,
    val query: String? = ""
) : IViewState
