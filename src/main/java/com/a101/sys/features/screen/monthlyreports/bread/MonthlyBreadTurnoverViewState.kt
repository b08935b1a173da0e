/*
 * Immutable screen state. Its defaults describe the screen before any load: not loading, with no
 * store code, list or error.
 */
package com.a101.sys.features.screen.monthlyreports.bread

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.MonthlyReportsPayload
import com.a101.sys.domain.viewstate.IViewState

data class MonthlyBreadTurnoverViewState(
  val isLoading: Boolean = false,
  val storeCode: String? = null,
  val breadListData: List<MonthlyReportsPayload>? = null,
  val errorMessage: FriendlyMessage? = null
) : IViewState
