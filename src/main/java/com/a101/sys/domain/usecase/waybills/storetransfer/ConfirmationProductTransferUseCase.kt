/*
 * Sends an approve or reject decision for a product transfer, identified by MOS id and sender
 * store code. The repository's response stream is exposed as a Flow of Unit.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.model.product.producttransfer.ApproveProductTransferRequest
import com.a101.sys.data.model.product.producttransfer.ApproveProductTransferResponse
import com.a101.sys.domain.repository.ProductTransferRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case for accepting or rejecting the product transfer operation.
 */
class ConfirmationProductTransferUseCase(private val productTransferRepository: ProductTransferRepository) {

    data class Params(val mosId: String, val senderStoreCode: String, val approved: Boolean)

    suspend operator fun invoke(params: Params): Flow<Unit> {
        val request = ApproveProductTransferRequest(
            MosId = params.mosId,
            SenderStoreCode = params.senderStoreCode,
            Approved = params.approved
        )
        return productTransferRepository.postApproveProductTransfer(request)
            .map { response -> response2ApprovedProductTransfer(response) }
    }

    /**
     * The empty body returns Unit, so each response maps to Unit and collectors learn only that a
     * response arrived, not what it contained.
     */
    fun response2ApprovedProductTransfer(response: ApproveProductTransferResponse) {}
}
