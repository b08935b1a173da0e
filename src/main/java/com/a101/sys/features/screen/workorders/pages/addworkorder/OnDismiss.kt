/*
 * Dismiss handler that only sets the view model's display value to false.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

internal class OnDismiss(
    private val viewModel: AddWorkOrderViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onChangeDisplayValue(false)
    }
}
