/*
 * Immutable inventory plan screen state: loading flag, store, modal state and message, and
 * inventory date payloads.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import com.a101.sys.data.model.inventory.InventoryDatesResponse
import com.a101.sys.domain.viewstate.IViewState

data class InventoryPlanViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = "",
    val storeName: String? = "",
    val status: Boolean? = null,
    val modalState: InventoryApproveEditEnums = InventoryApproveEditEnums.NONE,
    val modalMessage: String? = null,
    val data: List<InventoryDatesResponse.Payload>? = null
) : IViewState
