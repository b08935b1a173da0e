/*
 * Immutable screen state; each update is a copy, and a null list or errorMessage means nothing
 * loaded or no error yet.
 */
package com.a101.sys.features.screen.monthlyreports.fruit

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.MonthlyReportsPayload
import com.a101.sys.domain.viewstate.IViewState

data class MonthlyFruitTurnoverViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val breadListData: List<MonthlyReportsPayload>? = null,
    val errorMessage: FriendlyMessage? = null
) : IViewState
