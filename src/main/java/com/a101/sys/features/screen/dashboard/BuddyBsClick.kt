/*
 * A no-argument click callback that calls the view model's buddyBSClick.
 */
package com.a101.sys.features.screen.dashboard

internal class BuddyBsClick(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.buddyBSClick()
    }
}
