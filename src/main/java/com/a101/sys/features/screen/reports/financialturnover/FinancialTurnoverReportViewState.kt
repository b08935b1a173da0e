/*
 * Immutable state for the turnover report screen, which the view model replaces through copy. The
 * ticket total is held as display text, and errorMessage stays null unless an error is shown.
 */
package com.a101.sys.features.screen.reports.financialturnover

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportDTO
import com.a101.sys.domain.viewstate.IViewState

data class FinancialTurnoverReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val totalTicketCount: String? = null,
    val financialTurnoverData: StoreInstantTurnoverReportDTO? = null,
    val errorMessage: FriendlyMessage? = null
) : IViewState
