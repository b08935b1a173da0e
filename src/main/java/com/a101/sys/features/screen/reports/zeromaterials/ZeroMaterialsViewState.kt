/*
 * Holds the immutable state for the zero-stock report screen; defaults describe a state that is
 * not loading and has no store, rows or error.
 */
package com.a101.sys.features.screen.reports.zeromaterials

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreZeroStockReportDTO
import com.a101.sys.domain.viewstate.IViewState

data class ZeroMaterialsViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val materialsNotForSaleData: List<StoreZeroStockReportDTO>? = null,
    val materialsNotForSaleDataFiltered: List<StoreZeroStockReportDTO>? = null,
    val errorMessage: FriendlyMessage? = null,
) : IViewState
