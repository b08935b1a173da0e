/*
 * Requests the detail of one SKT product by its id from the repository and returns its result
 * directly.
 */
package com.a101.sys.domain.usecase.skt

import com.a101.sys.domain.repository.SKTRepository

class GetSKTProductDetailUseCase(
    private val sktRepository: SKTRepository
) {

    data class Params(
        val id: String,
    )

    suspend operator fun invoke(params: Params) =
        sktRepository.getSKTProductDetail(
            params.id
        )
}
