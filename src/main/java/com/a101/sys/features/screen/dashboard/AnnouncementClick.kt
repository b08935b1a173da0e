/*
 * Passes a clicked announcement id straight to the dashboard view model's handler.
 */
package com.a101.sys.features.screen.dashboard

internal class AnnouncementClick(private val viewModel: DashboardViewModel) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.onAnnouncementClick(id)
    }
}
