/*
 * A no-argument callback that calls the view model's onDialogDismiss.
 */
package com.a101.sys.features.screen.dashboard

internal class DialogDismissClick(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogDismiss()
    }
}
