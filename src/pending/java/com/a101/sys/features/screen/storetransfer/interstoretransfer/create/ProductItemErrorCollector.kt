/*
 * Error handler for the product lookup. It replaces the search result with an empty
 * ProductStoreTransferModel and clears both isLoading and isNotFound, so after a failure the
 * search shows neither a product nor a not-found result.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.FlowCollector

internal class ProductItemErrorCollector(
    private val viewModel: CreateStoreTransferViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        viewModel.setState {
            viewModel.currentState.copy(
                search = viewModel.currentState.search.copy(
                    isLoading = false,
                    isNotFound = false,
                    productStoreTransfer = ProductStoreTransferModel()
                )
            )
        }
    }
}
