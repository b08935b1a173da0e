/*
 * A no-argument callback that calls onPendingTasksClicked on the view model.
 */
package com.a101.sys.features.screen.dashboard

internal class PendingTasksClick(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onPendingTasksClicked()
    }
}
