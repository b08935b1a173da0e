/*
 * Adapts a three-argument callback into the view model's approval handler, passing the product
 * item, wastage number and new value as given.
 */
package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveContentApprovalChange(
    private val viewModel: WastageApproveViewModel,
) : (WastageProductItemView, String, String) -> Unit {
    override fun invoke(
        wastageProductItemView: WastageProductItemView,
        wastageNumber: String,
        value: String,
    ) {
        viewModel.onApprovalChange(wastageProductItemView, wastageNumber, value)
    }
}
