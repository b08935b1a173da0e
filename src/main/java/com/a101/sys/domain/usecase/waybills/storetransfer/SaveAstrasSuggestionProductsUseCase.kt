/*
 * Packs the sender and receiver store codes and a product list into a save request and returns the
 * repository's saveAstrasSuggestionProducts result unchanged. The return type is inferred from
 * that call.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.model.storetransfer.AstrasSuggestItem
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsRequest
import com.a101.sys.domain.repository.ProductTransferRepository

class SaveAstrasSuggestionProductsUseCase(
    private val productTransferRepository: ProductTransferRepository
) {

    suspend operator fun invoke(params: Params) =
        productTransferRepository.saveAstrasSuggestionProducts(
            SaveAstrasSuggestionProductsRequest(
                senderStoreCode = params.senderStoreCode,
                receiverStoreCode = params.receiverStoreCode,
                products = params.products
            )
        )

    /**
     * Products are forwarded as given, so an empty list is sent as an empty list.
     */
    data class Params(
        val senderStoreCode: String,
        val receiverStoreCode: String,
        val products: List<AstrasSuggestItem>
    )
}
