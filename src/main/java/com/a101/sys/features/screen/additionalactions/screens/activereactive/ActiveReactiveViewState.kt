/*
 * Screen state with nullable rows and user data; isLoading defaults to true, so a fresh state
 * already counts as loading.
 */
package com.a101.sys.features.screen.additionalactions.screens.activereactive

import com.a101.sys.data.model.functions.UnPrintedPageData
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.viewstate.IViewState

data class ActiveReactiveViewState(
    val reportsPageData: List<UnPrintedPageData>?= null,
    val userData: UserMeDomain? = null,
    val isLoading : Boolean = true
) : IViewState
