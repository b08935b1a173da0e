package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveContentAmountChange(
    private val viewModel: WastageApproveViewModel,
) : (WastageProductItemView, String, String) -> Unit {
    /**
     * Strings are forwarded unparsed and in the same order to onAmountChange.
     */
    override fun invoke(
        p1: WastageProductItemView,
        p2: String,
        p3: String,
    ) {
        viewModel.onAmountChange(p1, p2, p3)
    }
}
