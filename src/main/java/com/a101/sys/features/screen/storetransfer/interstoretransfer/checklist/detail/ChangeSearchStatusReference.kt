/*
 * Adapts the view model to a Boolean callback; each call passes the flag to changeSearchStatus.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class ChangeSearchStatusReference(
    private val viewModel: StoreTransferCheckListDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        viewModel.changeSearchStatus(status)
    }
}
