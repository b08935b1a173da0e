/*
 * Builds one store-to-store transfer request from a sending store, a receiving store and the
 * chosen product lines, then passes it to the repository's postProductTransfer and returns that
 * call's result. Both store codes come from the two StoreData values, but the region code is taken
 * from the sender only. Each product line becomes one request item, in list order.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.model.product.producttransfer.PostProductItemRequest
import com.a101.sys.data.model.product.producttransfer.PostProductRequest
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.ProductStoreTransferModel
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeIntOrDouble

class CreateStoreTransferUseCase(
    private val productTransferRepository: ProductTransferRepository
) {
    data class Params(
        val senderStore: StoreData,
        val sendToStore: StoreData,
        val products: List<ProductStoreTransferModel>
    )

    suspend operator fun invoke(params: Params) = productTransferRepository.postProductTransfer(
        postProductRequest = PostProductRequest(
            receiverStoreCode = params.sendToStore.storeCode,
            senderStoreCode = params.senderStore.storeCode,
            senderRegionCode = params.senderStore.regionCode,
            products = params.products.map {
                // Quantity is "<whole>.<fraction>"; a blank whole part counts as 0
                val value2 = if (it.value2.isBlank()) "" else ".${it.value2}"
                /**
                 * For example, value "3" and value2 "5" give "3.5"; a blank value with value2 "25"
                 * gives "0.25"; a blank value2 leaves just the whole part, such as "7".
                 */
                val value = it.value.ifBlank { "0" } + value2
                val data = it.data
                /**
                 * A product code or barcode that is missing or does not parse as a Long is sent as
                 * 0L, and a missing name or unit is sent as an empty string.
                 */
                PostProductItemRequest(
                    productCode = data?.productCode?.toLongOrNull() ?: 0L,
                    quantity = value.toSafeIntOrDouble(),
                    productName = data?.productName.orEmpty(),
                    barcode = data?.barcode?.toLongOrNull() ?: 0L,
                    unitOfMeasure = data?.measurementUnit.orEmpty(),
                    IsAstrasProduct = data?.isAstrasProduct.isTrue()
                )
            }
        )
    )
}
