/*
 * Immutable screen state whose fields default to null or false, so the first render has no lists
 * or user until the view model copies loaded data in.
 */
package com.a101.sys.features.screen.additionalactions

import com.a101.sys.data.model.functions.ReportsHeaderPageData
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.viewstate.IViewState

data class AdditionalActionsViewState constructor(
    val headerItemList: List<ReportsHeaderPageData>? = null,
    val reportsPageData: List<ReportsPageData>? = null,
    val userData: UserMeDomain? = null,
    val isLoading: Boolean = false
) : IViewState
