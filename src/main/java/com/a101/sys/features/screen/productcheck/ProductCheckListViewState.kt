/*
 * Holds the product-check screen state: a loading flag, the store, the active tab, and the waiting
 * and approved item lists.
 */
package com.a101.sys.features.screen.productcheck

import com.a101.sys.domain.viewstate.IViewState

data class ProductCheckListViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val currentPage: ShipmentAcceptTab = ShipmentAcceptTab.WAITING,
    val waitingItems: List<WaitingItemViewData>? = null,
    val approvedItems: List<WaitingItemViewData>? = null
) : IViewState {
    /**
     * This returns false when the list is null or empty, or when no item in it is selected.
     */
    fun isButtonEnabled(): Boolean = waitingItems?.firstOrNull { it.isSelected } != null

    fun isDoneButtonEnabled(): Boolean = approvedItems?.firstOrNull { it.isSelected } != null
}
