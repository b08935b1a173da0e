/*
 * Holds the reports screen's state: header items, page data, loading flag, help-action visibility
 * and modal state, with both lists null until set.
 */
package com.a101.sys.features.screen.reports

import com.a101.sys.data.model.functions.ReportsHeaderPageData
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.domain.viewstate.IViewState

data class ReportsViewState(
    val headerItemList: List<ReportsHeaderPageData>? = null,
    val reportsPageData: List<ReportsPageData>? = null,
    val isLoading: Boolean = false,
    val isVisibleHelpAction: Boolean = false,
    val modalState: ReportsModalState = ReportsModalState.NONE
) : IViewState
