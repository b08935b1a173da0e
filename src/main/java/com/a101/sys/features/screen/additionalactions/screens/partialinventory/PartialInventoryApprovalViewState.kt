/*
 * An immutable snapshot of the partial inventory approval screen's UI state.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory

import com.a101.sys.data.model.inventory.InventoryItem
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every field has a default, so the no-argument constructor gives a non-loading state with null
 * data.
 */
data class PartialInventoryApprovalViewState(
    val isLoading: Boolean = false,
    val id: String? = null,
    val storeCode: String? = null,
    val inventoryItems: List<InventoryItem>? = null,
    val isEmptyPage: Boolean = false,
) : IViewState
