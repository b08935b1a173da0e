/*
 * Screen state for the shipment accept tabs, opening on WAITING; both item lists default to null
 * rather than empty.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept

import com.a101.sys.domain.viewstate.IViewState

data class ShipmentAcceptViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val currentPage: ShipmentAcceptTab = ShipmentAcceptTab.WAITING,
    val waitingItems: List<WaitingItemViewData>? = null,
    val approvedItems: List<ApprovedItemViewData>? = null,
) : IViewState {
    /**
     * True only if some waiting item is selected; a null or empty list gives false.
     */
    val isButtonEnabled: Boolean
        get() = waitingItems?.firstOrNull { it.isSelected } != null
}
