/*
 * Title, description and show flag for a maintenance notice.
 */
package com.a101.sys.domain.datastate.dashboard

data class DashboardMaintenance(
    val title: String,
    val description: String,
    val isShow: Boolean,
)
