/*
 * A no-argument callback that sends the OnLogout event to the view model.
 */
package com.a101.sys.features.screen.dashboard

internal class LogoutClick(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onTriggerEvent(DashBoardViewEvent.OnLogout)
    }
}
