/*
 * Holds the EBITDA report screen's state; every field has a default, so EbitdaReportViewState() is
 * an idle start with no store, data or error.
 */
package com.a101.sys.features.screen.reports.ebitda

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreEbitdaReportPayload
import com.a101.sys.domain.viewstate.IViewState

data class EbitdaReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String = "",
    val ebitdaData: StoreEbitdaReportPayload? = null,
    val errorMessage: FriendlyMessage? = null,
): IViewState
