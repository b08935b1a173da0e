/*
 * A no-argument callback that calls the view model's onDismiss, the same call
 * DismissNestedReference makes.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class DismissReference(
    private val viewModel: StoreTransferCheckListDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
