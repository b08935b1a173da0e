/*
 * Immutable plan detail screen state: besides the plan screen's store and modal fields, it holds
 * time, region, update flag, title, group numbers and category types.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail

import com.a101.sys.data.model.inventory.InventoryDateTypesResponse
import com.a101.sys.domain.viewstate.IViewState

data class InventoryPlanDetailViewState(
    val isLoading: Boolean = false,
    val time: String? = null,
    val storeCode: String? = "",
    val regionCode: String? = "",
    val isUpdate: Boolean? = false,
    val data: String? = "",
    val storeName: String? = "",
    val status: Boolean? = null,
    val modalState: InventoryApproveEditEnums = InventoryApproveEditEnums.NONE,
    val modalMessage: String? = null,
    val title: String? = null,
    val groupNo: List<Int>? = null,
    val types: List<InventoryDateTypesResponse.Payload>? = null
) : IViewState
