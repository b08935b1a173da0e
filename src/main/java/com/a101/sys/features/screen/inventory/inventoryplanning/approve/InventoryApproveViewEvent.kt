/*
 * Defines the closed set of approval-screen events: three singleton objects and four data classes
 * carrying a flag, an integer, quantities or store details.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface InventoryApproveViewEvent : IViewEvent {
    object OpenDialog: InventoryApproveViewEvent
    object DismissDialog: InventoryApproveViewEvent
    object NavigateBack: InventoryApproveViewEvent
    data class Approve(val approve: Boolean) : InventoryApproveViewEvent
    data class onEditClick(val data: Int) : InventoryApproveViewEvent
    /**
     * Both quantities are carried as raw text, not as numbers.
     */
    data class SetNewValue(val newQuantity : String,val newPackageQuantity : String,) : InventoryApproveViewEvent
    data class Navigate(val storeName: String, val storeCode: String) : InventoryApproveViewEvent
}
