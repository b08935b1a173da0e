/*
 * Immutable snapshot of the monthly turnover screen, replaced by copies on each update.
 */
package com.a101.sys.features.screen.monthlyreports

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.MonthlyReportsPayload
import com.a101.sys.domain.viewstate.IViewState

/**
 * breadListData stays null until the first successful load.
 */
data class MonthlyTurnoverViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val breadListData: ArrayList<MonthlyReportsPayload>? = null,
    val errorMessage: FriendlyMessage? = null,
) : IViewState
