/*
 * Applies a product lookup result to the search state, using only the first product in the list.
 * If that product's code matches a row already in the view model's productDataList, the product
 * takes its Astras flag and amount from that row. The product then becomes the search result. An
 * empty list clears the result and marks the search as not found. When isPlaySound is true, a
 * success or failure sound plays before the state update.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.FlowCollector

import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product
import com.a101.sys.utils.extensions.isTrue

internal class ProductListCollector(
    private val viewModel: CreateStoreTransferViewModel,
    private val isPlaySound: Boolean
) : FlowCollector<List<Product>> {
    override suspend fun emit(value: List<Product>) {
        val firstProduct = value.firstOrNull()

        firstProduct?.let {
            // Only the first row with the same productCode counts. If no row matches, the product
            // keeps its own values.
            val product =
                viewModel.productDataList.find { item -> item.data?.productCode == it.productCode }

            product?.let { item ->
                firstProduct.apply {
                    isAstrasProduct = item.data?.isAstrasProduct.isTrue()
                    // If the row's amount is null, the looked-up product keeps its own amount.
                    amount = item.data?.amount ?: firstProduct.amount
                }
            }

            if (isPlaySound) {
                viewModel.playSoundEffect(true)
            }

            viewModel.setState {
                viewModel.currentState.copy(
                    search = viewModel.currentState.search.copy(
                        productStoreTransfer = ProductStoreTransferModel(data = firstProduct),
                        isNotFound = false,
                        isLoading = false
                    )
                )
            }
        } ?: kotlin.run { //error handling
            if (isPlaySound) {
                viewModel.playSoundEffect(false)
            }

            // Besides the flags, the result is reset to an empty model, so no product from an
            // earlier search is left showing.
            viewModel.setState {
                viewModel.currentState.copy(
                    search = viewModel.currentState.search.copy(
                        productStoreTransfer = ProductStoreTransferModel(),
                        isLoading = false,
                        isNotFound = true
                    )
                )
            }
        }

    }
}
