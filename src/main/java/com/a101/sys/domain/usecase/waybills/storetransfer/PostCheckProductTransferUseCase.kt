/*
 * Turns a store-transfer id and its checked products into a check request, sends it through the
 * repository, and reports every emission as true. Each product keeps its codes, name and the
 * excess and missing counts from its item model; only the unit is rewritten.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.model.product.producttransfer.PostCheckProductTransferReqProductModel
import com.a101.sys.data.model.product.producttransfer.PostCheckProductTransferRequest
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.ProductTransferModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

class PostCheckProductTransferUseCase(
    private val productTransferRepository: ProductTransferRepository
) {

    data class Params(val mosId: String, val products: List<ProductTransferModel>)

    suspend fun invoke(params: Params): Flow<Boolean> {
        /**
         * Lowercasing with Locale.ROOT keeps the "adet" match the same whatever the device locale
         * is.
         */
        val requestProducts = params.products.map {
            PostCheckProductTransferReqProductModel(
                productCode = it.productCode,
                barcode = it.barcode,
                productName = it.productName,
                // "adet" (piece) is sent as the unit code "ADT"
                unit = if (it.unitOfMeasure.lowercase(Locale.ROOT) == "adet") "ADT" else it.unitOfMeasure,
                excess = it.itemModel.excess,
                missing = it.itemModel.missing
            )
        }
        val request = PostCheckProductTransferRequest(
            mosId = params.mosId,
            products = requestProducts
        )

        /**
         * Each value the repository flow emits becomes true and the response body is dropped.
         * Errors from the flow pass through map as they are.
         */
        return productTransferRepository.postCheckProductTransfer(request).map { true }
    }
}
