/*
 * Holds the turnover screen's state. Every field has a default, so
 * MonthlyMeatChickenTurnoverViewState() gives a state with no store, data or error, and not
 * loading.
 */
package com.a101.sys.features.screen.monthlyreports.meatchicken

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.MonthlyReportsPayload
import com.a101.sys.domain.viewstate.IViewState

data class MonthlyMeatChickenTurnoverViewState(

    val isLoading: Boolean = false,

    val storeCode: String? = null,

    val data: List<MonthlyReportsPayload>? = null,

    val errorMessage: FriendlyMessage? = null,
) : IViewState
