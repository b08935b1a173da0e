/*
 * Adapts a no-argument callback that sets the view model's display value flag to false.
 */
package com.a101.sys.features.screen.workorders.addworkorder

internal class AddWorkOrderDismissValueHandler(
    private val viewModel: AddWorkOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onChangeDisplayValue(false)
    }
}
