/*
 * Immutable screen snapshot that the view model replaces through copy. A null cashDifferenceData
 * means no successful load yet, and a null errorMessage means no message is shown.
 */
package com.a101.sys.features.screen.reports.cashdifference

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportDTO
import com.a101.sys.domain.viewstate.IViewState

data class CashDifferenceReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val cashDifferenceData: List<StoreCashDifferenceReportDTO>? = null,
    val errorMessage: FriendlyMessage? = null
): IViewState
