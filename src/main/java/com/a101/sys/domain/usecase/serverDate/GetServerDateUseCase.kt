/*
 * Fetches the server date by passing straight through to StoreRepository.getServerDate.
 */
package com.a101.sys.domain.usecase.serverDate

import com.a101.sys.domain.repository.StoreRepository

class GetServerDateUseCase(
    private val storeRepository: StoreRepository
) {
    suspend operator fun invoke() = storeRepository.getServerDate()
}
