/*
 * Wraps the view model's error-clearing call as a no-argument function object usable as a
 * callback.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

private class ClearErrorMessageAction(
    private val viewModel: PartialInventoryCumulativeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearErrorMessage()
    }
}
