/*
 * Wraps viewModel.sendKvkkClarification as a no-argument callback, sending one request per call.
 */
package com.a101.sys.features.screen.dashboard

private class DashboardKvkkClarificationAction(
    private val viewModel: DashboardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendKvkkClarification()
    }
}
