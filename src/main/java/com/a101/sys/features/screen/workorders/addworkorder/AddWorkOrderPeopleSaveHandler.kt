/*
 * Turns the people save click into a single call on the view model.
 */
package com.a101.sys.features.screen.workorders.addworkorder

internal class AddWorkOrderPeopleSaveHandler(
    private val viewModel: AddWorkOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPeopleSaveClicked()
    }
}
