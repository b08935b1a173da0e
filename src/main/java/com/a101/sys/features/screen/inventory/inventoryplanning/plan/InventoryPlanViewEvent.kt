/*
 * Event types implementing IViewEvent, either as payload-free singletons for dialog and back
 * actions or as data classes that carry an InventoryDatesResponse.Payload for navigation, bottom
 * sheet or deletion.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import com.a101.sys.data.model.inventory.InventoryDatesResponse
import com.a101.sys.domain.viewstate.IViewEvent

interface InventoryPlanViewEvent : IViewEvent {
    /**
     * isUpdate defaults to false, so NavNext(payload) carries false unless the caller passes true
     * explicitly.
     */
    data class NavNext(val data: InventoryDatesResponse.Payload, val isUpdate: Boolean=false) : InventoryPlanViewEvent
    object DismissDialog : InventoryPlanViewEvent
    object OpenDialog : InventoryPlanViewEvent
    object NavigateBack : InventoryPlanViewEvent
    data class NavigateUpdate(val data: InventoryDatesResponse.Payload) : InventoryPlanViewEvent
    data class Navigate(val data: InventoryDatesResponse.Payload) : InventoryPlanViewEvent
    data class ShowBottomSheet(val data: InventoryDatesResponse.Payload) : InventoryPlanViewEvent
    data class Delete(val data: InventoryDatesResponse.Payload) : InventoryPlanViewEvent
}
