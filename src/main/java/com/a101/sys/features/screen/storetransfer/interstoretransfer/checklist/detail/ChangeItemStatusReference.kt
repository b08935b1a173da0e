/*
 * Wraps the view model as a product callback, forwarding each call to changeItemStatus.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class ChangeItemStatusReference(
    private val viewModel: StoreTransferCheckListDetailViewModel
) : (ProductTransferModel) -> Unit {
    override fun invoke(item: ProductTransferModel) {
        viewModel.changeItemStatus(item)
    }
}
