/*
 * Callback that forwards a save click to the view model's onPeopleSaveClicked.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

internal class PeopleSaveRef(
    private val viewModel: AddWorkOrderViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onPeopleSaveClicked()
    }
}
