/*
 * Passes a code and its isBarcode flag to the repository's barcode product lookup and returns that
 * result unchanged.
 */
package com.a101.sys.domain.usecase.skt

import com.a101.sys.domain.repository.SKTRepository

class GetSKTProductBarcodeUseCase(
    val sktRepository: SKTRepository,
) {
    data class Params(
        val code: String,
        val isBarcode: Boolean,
    )

    suspend operator fun invoke(params: Params) =
        sktRepository.getSKTProductWithBarcode(
            params.code,
            params.isBarcode
        )
}
