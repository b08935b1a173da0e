/*
 * Back action that first clears the view model's display value flag and then runs the caller's
 * navigate-back callback.
 */
package com.a101.sys.features.screen.workorders.addworkorder

internal class AddWorkOrderNavigateBackHandler(
    private val viewModel: AddWorkOrderViewModel,
    private val navigateToBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.onChangeDisplayValue(false)
        navigateToBack()
    }
}
