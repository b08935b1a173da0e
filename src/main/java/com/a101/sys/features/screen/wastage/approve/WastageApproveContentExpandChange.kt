/*
 * Forwards an item's expand or collapse toggle to the view model's general expand handler, passing
 * the item unchanged.
 */
package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveContentExpandChange(
    private val viewModel: WastageApproveViewModel,
) : (WastageItemView) -> Unit {
    override fun invoke(wastageItemView: WastageItemView) {
        viewModel.onExpandChange(wastageItemView)
    }
}
