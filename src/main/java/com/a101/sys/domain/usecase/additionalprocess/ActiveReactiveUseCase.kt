/*
 * Fetches the active/reactive check and returns only its body, which Retrofit leaves null for
 * unsuccessful responses.
 */
package com.a101.sys.domain.usecase.additionalprocess

import com.a101.sys.data.model.additionalprocess.ActiveReactiveModel
import com.a101.sys.domain.repository.StoreRepository

class ActiveReactiveUseCase(
    private val storeRepository: StoreRepository
) {

    suspend operator fun invoke(): ActiveReactiveModel? {
        return storeRepository.getActiveReactiveCheck().body()
    }

}
