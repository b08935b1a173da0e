/*
 * Wraps the sender and receiver store codes into a suggestion request and returns the repository's
 * postGetAstrasSuggestion result unchanged. The return type is inferred from that call.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.model.storetransfer.PostGetAstrasSuggestionRequest
import com.a101.sys.domain.repository.ProductTransferRepository

class PostGetAstrasSuggestionUseCase(
    private val productTransferRepository: ProductTransferRepository
) {

    suspend operator fun invoke(params: Params) =
        productTransferRepository.postGetAstrasSuggestion(
            PostGetAstrasSuggestionRequest(
                senderStore = params.senderStore,
                receiverStore = params.receiverStore
            )
        )

    data class Params(val senderStore: String, val receiverStore: String)
}
