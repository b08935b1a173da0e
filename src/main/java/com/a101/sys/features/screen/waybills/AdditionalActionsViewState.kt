/*
 * Holds the state of the additional actions screen: header items and report pages, both null until
 * loaded, a loading flag and a store code.
 */
package com.a101.sys.features.screen.waybills

import com.a101.sys.data.model.functions.ReportsHeaderPageData
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.domain.viewstate.IViewState

/**
 * New states come from copy().
 */
data class AdditionalActionsViewState(
    val headerItemList: List<ReportsHeaderPageData>? = null,
    val reportsPageData: List<ReportsPageData>? = null,
    val isLoading: Boolean = false,
    val storeCode: String? = null
) : IViewState
