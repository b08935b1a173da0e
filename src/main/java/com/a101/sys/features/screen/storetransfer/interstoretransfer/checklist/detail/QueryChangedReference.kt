/*
 * Passes each query string unchanged to the view model's onQueryChanged through a (String) -> Unit
 * slot.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class QueryChangedReference(
    private val viewModel: StoreTransferCheckListDetailViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onQueryChanged(query)
    }
}
