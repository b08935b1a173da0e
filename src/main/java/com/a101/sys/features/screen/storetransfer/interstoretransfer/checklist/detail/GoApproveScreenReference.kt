/*
 * Adapts the view model's onGoApproveScreen into a plain callback, with one call per invocation.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class GoApproveScreenReference(
    private val viewModel: StoreTransferCheckListDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onGoApproveScreen()
    }
}
