/*
 * One dashboard screen entry with its id, name, icon id, type and maintenance data; isVisible is
 * true unless a caller passes false.
 */
package com.a101.sys.domain.datastate.dashboard

import com.a101.sys.domain.viewstate.IViewState

data class DashboardScreenData(
    val id: String,
    val screenName: String,
    val iconId: Int,
    val isVisible: Boolean = true,
    val dashboardScreenType: DashboardScreenType,
    val maintenanceScreens: DashboardMaintenance,
) : IViewState
