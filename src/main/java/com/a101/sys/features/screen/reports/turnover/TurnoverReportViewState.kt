/*
 * Holds the turnover report screen's loading flag, selected store code, fetched report rows and
 * any error message to display.
 */
package com.a101.sys.features.screen.reports.turnover

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreTurnoverReportDTO
import com.a101.sys.domain.viewstate.IViewState

data class TurnoverReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val stockDayListData: List<StoreTurnoverReportDTO>? = null,
    val errorMessage: FriendlyMessage? = null
) : IViewState
