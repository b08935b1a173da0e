/*
 * Callback that hides the display through the view model's display-value setter.
 */
package com.a101.sys.features.screen.casereportchat

private class CloseDisplayAction(private val viewModel: CaseReportChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onChangeDisplayValue(false)
    }
}
