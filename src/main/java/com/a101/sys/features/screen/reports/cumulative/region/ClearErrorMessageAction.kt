/*
 * Function object that, when invoked, calls the view model's onClearErrorMessage.
 */
package com.a101.sys.features.screen.reports.cumulative.region

private class ClearErrorMessageAction(
    private val viewModel: RegionInventoryCumulativeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearErrorMessage()
    }
}
