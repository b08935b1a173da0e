/*
 * Passes the repository's unprinted-tag call through unchanged. Callers get the raw Retrofit
 * response and must check success and body themselves.
 */
package com.a101.sys.domain.usecase.additionalprocess

import com.a101.sys.data.model.additionalprocess.UnprintedLabelModel
import com.a101.sys.domain.repository.StoreRepository
import retrofit2.Response

class UnPrintedLabelUseCase(
    private val storeRepository: StoreRepository
) {

    suspend operator fun invoke(): Response<UnprintedLabelModel> {
        return storeRepository.getUnPrintedTags()
    }

}
