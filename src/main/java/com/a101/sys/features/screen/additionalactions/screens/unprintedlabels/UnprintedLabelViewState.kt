/*
 * Holds the screen's state. Rows stay null until loaded, and updates go through copy, so fields
 * that are not changed keep their values.
 */
package com.a101.sys.features.screen.additionalactions.screens.unprintedlabels

import com.a101.sys.data.model.functions.UnPrintedPageData
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.viewstate.IViewState

data class UnprintedLabelViewState(
    val reportsPageData: List<UnPrintedPageData>? = null,
    val userData: UserMeDomain? = null,
    val isLoading: Boolean = false
) : IViewState
