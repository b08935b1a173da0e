/*
 * When invoked, asks the view model to clear the error message tied to the BLOCKED_PRODUCT modal
 * state.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class ClearBlockedProductError(
    private val viewModel: CreateStoreTransferViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearErrorMessage(CreateStoreTransferModalState.BLOCKED_PRODUCT)
    }
}
