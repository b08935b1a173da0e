/*
 * Holds one snapshot of the dashboard load: a loading flag, the mapped profile and screens on
 * success, or a message and numeric code on error.
 */
package com.a101.sys.domain.usecase.dashboard

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.datastate.dashboard.DashboardScreenData
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.viewstate.IViewState

data class DashboardUseCaseState(
    val isLoading: Boolean = false,
    val userMeDomain: UserMeDomain? = null,
    val screenList: List<DashboardScreenData>? = null,
    val error: FriendlyMessage? = null,
    val errorCode: Int? = null
) : IViewState
