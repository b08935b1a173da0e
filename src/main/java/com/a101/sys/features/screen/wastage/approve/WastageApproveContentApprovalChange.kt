package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveContentApprovalChange(
    private val viewModel: WastageApproveViewModel,
) : (WastageProductItemView, String, String) -> Unit {
    /**
     * Both strings are forwarded unchanged and in order; no validation here.
     */
    override fun invoke(
        p1: WastageProductItemView,
        p2: String,
        p3: String,
    ) {
        viewModel.onApprovalChange(p1, p2, p3)
    }
}
