/*
 * Sealed set of user actions on the plan detail screen, so a `when` over them can be exhaustive
 * without an else branch.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail

import com.a101.sys.data.model.inventory.InventoryDateTypesResponse
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface InventoryPlanDetailViewEvent : IViewEvent {

    object NavigateBack : InventoryPlanDetailViewEvent

    /**
     * Carries the chosen category payload, which the type allows to be null.
     */
    data class ProductSelectedChange(val category: InventoryDateTypesResponse.Payload?) :
        InventoryPlanDetailViewEvent

    object OpenDialog : InventoryPlanDetailViewEvent

    object DismissDialog : InventoryPlanDetailViewEvent

    object SendCategories : InventoryPlanDetailViewEvent

    object ShowDatePicker : InventoryPlanDetailViewEvent
}
