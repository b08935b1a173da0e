/*
 * A no-argument callback that calls the view model's onDismiss each time it runs.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class DismissNestedReference(
    private val viewModel: StoreTransferCheckListDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
