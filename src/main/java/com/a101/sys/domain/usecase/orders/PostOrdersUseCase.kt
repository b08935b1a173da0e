/*
 * Sends a PostOrderData to the repository's postOrders and returns its result without checks or
 * changes.
 */
package com.a101.sys.domain.usecase.orders

import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.features.screen.order.assisted.components.enums.PostOrderData

class PostOrdersUseCase(
    private val storeRepository: StoreRepository
) {
    suspend operator fun invoke(data: PostOrderData) =
        storeRepository.postOrders(data)
}
