/*
 * Immutable screen state for a Loomis report view: a loading flag, a store code, report rows,
 * inventory and piecemeal responses, and an error message.
 */
package com.a101.sys.domain.datastate.reports.loomis

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse
import com.a101.sys.data.model.storereports.InventorySalesResponse
import com.a101.sys.data.model.storereports.StoreLoomisReportDTO
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every field has a default of false or null, so the no-argument constructor gives an empty,
 * not-loading state.
 */
data class LoomisReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val loomisReportData: List<StoreLoomisReportDTO>? = null,
    val inventoryData: InventorySalesResponse? = null,
    val piecemalData: InventoryPiecemealResponse? = null,
    val errorMessage: FriendlyMessage? = null,
) : IViewState
