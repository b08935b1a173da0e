/*
 * Closed set of dashboard dialog cases where only MAINTENANCE carries data, so a when over these
 * cases can be exhaustive.
 */
package com.a101.sys.domain.datastate.dashboard

sealed class DashboardDialogState{
    data class MAINTENANCE(val maintenance: DashboardMaintenance) : DashboardDialogState()
    object PENDING_TASK : DashboardDialogState()
    object VPN : DashboardDialogState()
    object NONE : DashboardDialogState()
}
