/*
 * Posts a list of SKT product request models for one store through the repository and returns its
 * result unchanged, without checking the list first.
 */
package com.a101.sys.domain.usecase.skt

import com.a101.sys.data.model.skt.SKTPostProductRequestModel
import com.a101.sys.domain.repository.SKTRepository

class SaveSKTProductsUseCase(
    val sktRepository: SKTRepository,
) {

    data class Params(
        val storeCode: String,
        val products: List<SKTPostProductRequestModel>,
    )

    suspend operator fun invoke(params: Params) =
        sktRepository.postSKTProducts(
            params.storeCode,
            params.products
        )
}
