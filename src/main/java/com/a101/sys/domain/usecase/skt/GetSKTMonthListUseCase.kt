/*
 * Fetches the SKT month list for one store code directly from the repository, without paging.
 */
package com.a101.sys.domain.usecase.skt

import com.a101.sys.domain.repository.SKTRepository

class GetSKTMonthListUseCase(
    private val sktRepository: SKTRepository,
) {
    data class Params(
        val storeCode: String,
    )

    suspend operator fun invoke(params: Params) =
        sktRepository.getSKTMonthList(
            params.storeCode
        )
}
