/*
 * Adapts a three-argument callback into the view model's amount handler, passing the product item,
 * wastage number and entered value unchanged.
 */
package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveContentAmountChange(
    private val viewModel: WastageApproveViewModel,
) : (WastageProductItemView, String, String) -> Unit {
    override fun invoke(
        wastageProductItemView: WastageProductItemView,
        wastageNumber: String,
        value: String,
    ) {
        viewModel.onAmountChange(wastageProductItemView, wastageNumber, value)
    }
}
