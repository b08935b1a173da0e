/*
 * Forwards an item's expand toggle to the view model's handler for completed wastage data, passing
 * the item unchanged.
 */
package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveContentCompletedExpandChange(
    private val viewModel: WastageApproveViewModel,
) : (WastageItemView) -> Unit {
    override fun invoke(wastageItemView: WastageItemView) {
        viewModel.onExpandChangeWithCompletedWastageData(wastageItemView)
    }
}
