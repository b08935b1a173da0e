/*
 * Forwards the id, amount and skt value to the repository's putSKTProduct and returns whatever
 * that suspend call returns.
 */
package com.a101.sys.domain.usecase.skt

import com.a101.sys.domain.repository.SKTRepository

class UpdateSKTProductUseCase(private val sktRepository: SKTRepository) {
    suspend operator fun invoke(params: Params) =
        sktRepository.putSKTProduct(params.id, params.amount, params.skt)

    data class Params(
        val id: String,
        val amount: Int,
        val skt: String
    )
}
