/*
 * Passes a store id straight to the repository's order check and returns its result unchanged.
 */
package com.a101.sys.domain.usecase.orders

import com.a101.sys.domain.repository.StoreRepository

class CheckOrdersUseCase(
    private val storeRepository: StoreRepository
) {
    suspend operator fun invoke(storeId: String) = storeRepository.checkOrders(storeId)
}
