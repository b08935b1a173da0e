/*
 * Fetches a store's orders through the repository, passing the optional query on unchanged, or
 * null when it is omitted.
 */
package com.a101.sys.domain.usecase.orders

import com.a101.sys.domain.repository.StoreRepository

class GetOrdersUseCase(
    private val storeRepository: StoreRepository
) {
    suspend operator fun invoke(storeId: String, query: String? = null) =
        storeRepository.getOrders(storeId, query)
}
