/*
 * Takes each search code from a flow and asks the view model to fetch the matching product once
 * the code is long enough. Null and blank codes are dropped.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.FlowCollector

internal class SearchCodeCollector(
    private val viewModel: CreateStoreTransferViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Product codes need at least 8 characters, other codes at least 7
        if (!value.isNullOrBlank() && value.length >= if ((viewModel.uiState.value as CreateStoreTransferViewState).isProductCode) {
            8
        } else {
            7
        }) {
            viewModel.getProductItem(value)
        }
    }
}
