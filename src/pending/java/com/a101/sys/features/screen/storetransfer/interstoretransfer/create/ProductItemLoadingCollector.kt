/*
 * Start handler for the product lookup. It sets the search's isLoading flag, clears isNotFound and
 * replaces any previous result with an empty ProductStoreTransferModel.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.FlowCollector

internal class ProductItemLoadingCollector(
    private val viewModel: CreateStoreTransferViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.setState {
            viewModel.currentState.copy(
                search = viewModel.currentState.search.copy(
                    isLoading = true,
                    isNotFound = false,
                    productStoreTransfer = ProductStoreTransferModel()
                )
            )
        }
    }
}
