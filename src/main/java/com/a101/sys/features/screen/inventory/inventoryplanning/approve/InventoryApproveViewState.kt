/*
 * Immutable state for the inventory approval screen, implementing IViewState and updated by
 * copying. Its defaults describe the starting screen: not loading, page 0, more data assumed, no
 * modal shown, and neither a product list nor an edited item set.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve

import com.a101.sys.data.model.inventory.InventoryProductsResponse
import com.a101.sys.domain.viewstate.IViewState

data class InventoryApproveViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = "",
    val storeName: String? = "",
    val currentPage: Int = 0,
    val hasMoreData: Boolean = true,
    val status: Boolean? = null,
    val modalState: InventoryApproveEditEnums = InventoryApproveEditEnums.NONE,
    val modalMessage: String? = null,
    val modalTitle: String? = null,
    val approves: List<InventoryProductsResponse.Payload.Products>? = null,
    val editedItem: InventoryProductsResponse.Payload.Products? = null,
    ): IViewState
