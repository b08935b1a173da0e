package com.a101.sys.features.screen.dashboard

/**
 * Passes its string argument unchanged to onAnnouncementClick on the view model.
 */
internal class AnnouncementClick(private val viewModel: DashboardViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onAnnouncementClick(p1)
    }
}
