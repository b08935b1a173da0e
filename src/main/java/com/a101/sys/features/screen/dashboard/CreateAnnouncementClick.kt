/*
 * A no-argument click callback that calls createAnnouncementClick on the view model.
 */
package com.a101.sys.features.screen.dashboard

internal class CreateAnnouncementClick(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.createAnnouncementClick()
    }
}
