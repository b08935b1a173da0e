/*
 * Looks up products for a store transfer by barcode or product code and turns the repository's
 * response flow into a flow of UI Product lists. invoke picks one search key with its type string,
 * stops early when neither key is given, and otherwise maps each emitted payload's products,
 * putting zero for missing numbers and empty strings for missing text.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetProductForTransferUseCase(
    private val productTransferRepository: ProductTransferRepository,
) {

    data class Params(
        val productCode: String? = "",
        val barcode: String? = "",
    )

    suspend operator fun invoke(params: Params): Flow<List<Product>> {

        // Barcode takes precedence over product code when both are given
        val (providedData, searchType) = when {
            !params.barcode.isNullOrEmpty() -> Pair(params.barcode, "barcode")
            !params.productCode.isNullOrEmpty() -> Pair(params.productCode, "productcode")
            else -> Pair("", "")
        }

        /**
         * Reached only when both keys are null or empty: the returned flow completes without
         * emitting, so collectors get no list at all rather than an empty one.
         */
        if (providedData.isNullOrEmpty()) {
            return flow { }
        }

        return productTransferRepository.getProductForTransfer(
            productCode = providedData,
            type = searchType,
        ).map {
            // A null payload or product list emits an empty list, and a null productCode or
            // barcode becomes "0".
            return@map it.payload?.products?.map {
                Product(
                    productCode = (it.productCode ?: 0L).toString(),
                    barcode = (it.barcode ?: 0L).toString(),
                    measurementUnit = it.unit.orEmpty(),
                    amount = it.stock.orZero().toString(),
                    productName = it.productName.orEmpty(),
                    imageLink = it.imageLink.orEmpty(),
                    brandName = "",
                    brandCode = "",
                    storageCondition = "",
                    isAstrasProduct = false,
                )
            } ?: listOf()
        }

    }

}
