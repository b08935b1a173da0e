/*
 * Immutable screen state for a store performance report, holding one optional report object
 * alongside loading and error fields.
 */
package com.a101.sys.domain.datastate.reports.storeperformance

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StorePerformanceReportDTO
import com.a101.sys.domain.viewstate.IViewState

/**
 * With all defaults in place, the empty constructor yields a blank state that is not loading.
 */
data class StorePerformanceReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val data: StorePerformanceReportDTO? = null,
    val errorMessage: FriendlyMessage? = null
) : IViewState
