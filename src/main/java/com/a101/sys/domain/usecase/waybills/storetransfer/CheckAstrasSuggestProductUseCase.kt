/*
 * Asks the product transfer repository to check suggested products between a sender store and a
 * receiver store. The two store codes from Params are wrapped into a request, and the call
 * suspends and returns whatever the repository gives back.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductRequest
import com.a101.sys.domain.repository.ProductTransferRepository

class CheckAstrasSuggestProductUseCase(
    private val productTransferRepository: ProductTransferRepository
) {
    data class Params(val senderStore: String, val receiverStore: String)

    suspend operator fun invoke(params: Params) =
        productTransferRepository.checkAstrasSuggestProduct(
            request = CheckAstrasSuggestProductRequest(
                senderStore = params.senderStore, receiverStore = params.receiverStore
            )
        )
}
