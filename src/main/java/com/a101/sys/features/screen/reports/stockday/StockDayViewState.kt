/*
 * Immutable state for the stock-day report screen: it starts loading with no store, rows or error,
 * and quantity visibility defaults to false.
 */
package com.a101.sys.features.screen.reports.stockday

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreStockDayReportDTO
import com.a101.sys.domain.viewstate.IViewState

data class StockDayViewState(
    val isLoading: Boolean = true,
    val storeCode: String? = null,
    val stockDayListData: List<StoreStockDayReportDTO>? = null,
    val errorMessage: FriendlyMessage? = null,
    val isQuantityVisible: Boolean = false
) : IViewState
