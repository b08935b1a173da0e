/*
 * Looks up a product by barcode or product code through the repository and maps each response to a
 * Product UI model. The request list holds one item built from Params, and the mapper uses only
 * the first entry of the response data.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.model.product.detail.ProductDetailResponse
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetProductDetailUseCase(
    private val productTransferRepository: ProductTransferRepository
) {
    /**
     * The default is an empty string, but null is also accepted and is passed into the request
     * item unchanged.
     */
    data class Params(
        val barcodeOrProductCode: String? = ""
    )

    suspend operator fun invoke(params: Params): Flow<Product?> {
        return productTransferRepository.getProductDetail(
            data = arrayListOf(
                ProductDetailRequestItem(
                    barcodeProductCode = params.barcodeOrProductCode
                )
            )
        ).map {
            response2ProductDetail(it)
        }
    }

    private fun response2ProductDetail(response: ProductDetailResponse): Product? {
        // If the payload data list is empty, the result is null. Otherwise any null field of the
        // first entry becomes an empty string.
        return response.payload.data.firstOrNull()?.run {
            // isAstrasProduct is set to false here whatever the response holds.
            Product(
                productCode = productCode ?: "",
                barcode = barcode ?: "",
                measurementUnit = measurementUnit ?: "",
                amount = amount ?: "",
                productName = productName ?: "",
                imageLink = imageLink ?: "",
                brandName = brandName ?: "",
                brandCode = brandCode ?: "",
                storageCondition = storageCondition ?: "",
                isAstrasProduct = false,
            )
        }
    }
}
