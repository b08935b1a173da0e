/*
 * A no-argument callback that calls sendPendingTasks on the view model.
 */
package com.a101.sys.features.screen.dashboard

internal class SendPendingTasksClick(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendPendingTasks()
    }
}
