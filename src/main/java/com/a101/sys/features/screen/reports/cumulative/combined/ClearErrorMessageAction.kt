/*
 * Packages the view model's error-clearing call as a no-argument function value for callbacks.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

class ClearErrorMessageAction(
    private val viewModel: CombinedInventoryCumulativeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearErrorMessage()
    }
}
