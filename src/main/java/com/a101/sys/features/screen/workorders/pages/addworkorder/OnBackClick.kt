/*
 * Back handler that sets the view model's display value to false, then navigates back.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

internal class OnBackClick(
    private val viewModel: AddWorkOrderViewModel,
    private val navigateToBack: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        viewModel.onChangeDisplayValue(false)
        navigateToBack()
    }
}
