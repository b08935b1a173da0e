/*
 * Fetches the document for a gib id from the repository and returns it as a flow of strings. Each
 * payload is passed through saveBase64 with the application and then through unZip.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import android.app.Application
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.utils.extensions.saveBase64
import com.a101.sys.utils.extensions.unZip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetGibTransferDocumentUseCase(
    private val productTransferRepository: ProductTransferRepository,
    private val application: Application
) {

    data class Params(
        val gibId: String
    )

    suspend operator fun invoke(params: Params): Flow<String> =
        productTransferRepository.getGibDocument(gibId = params.gibId).map {
            /**
             * Each repository emission is mapped on its own, so the result emits once per
             * response.
             */
            it.payload.saveBase64(application).unZip()
        }

}
