/*
 * Callback object that asks the view model to send the data.
 */
package com.a101.sys.features.screen.productcheck.approve

class SendDataAction(
    private val viewModel: ProductCheckListApproveViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.sendData()
}
