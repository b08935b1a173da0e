/*
 * Loads the products of one transfer by its mosId and turns each response into a list of
 * ProductTransferDetail UI models. invoke passes every response from the repository flow through
 * response2ProductTransferDetailList.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.data.model.product.producttransfer.GetProductTransferDetailResponse
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferDetail
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTransferDetailListUseCase(private val productTransferRepository: ProductTransferRepository) {

    data class Params(
        val mosId: String
    )

    private fun response2ProductTransferDetailList(response: GetProductTransferDetailResponse): List<ProductTransferDetail> {
        /**
         * A null payload gives an empty list. A missing product code or barcode becomes 0L,
         * missing text becomes empty, and a missing Astras flag becomes false.
         */
        return response.payload?.map {

            ProductTransferDetail(
                productCode = it.productCode ?: 0L,
                productName = it.productName.orEmpty(),
                quantity = it.quantity.orZero(),
                barcode = it.barcode ?: 0L,
                unitOfMeasure = it.unitOfMeasure.orEmpty(),
                isAstrasProduct = it.isAstrasProduct ?: false
            )
        }.orEmpty()
    }

    suspend operator fun invoke(params: Params): Flow<List<ProductTransferDetail>> =
        productTransferRepository.getTransferDetailList(params.mosId).map {
            response2ProductTransferDetailList(it)
        }
}
