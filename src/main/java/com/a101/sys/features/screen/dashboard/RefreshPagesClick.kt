/*
 * A no-argument callback that calls refreshPages on the view model.
 */
package com.a101.sys.features.screen.dashboard

internal class RefreshPagesClick(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshPages()
    }
}
