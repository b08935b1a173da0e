/*
 * Callback object that tells the view model to hide the dialog.
 */
package com.a101.sys.features.screen.productcheck.approve

class HideDialogAction(
    private val viewModel: ProductCheckListApproveViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.hideDialog()
}
