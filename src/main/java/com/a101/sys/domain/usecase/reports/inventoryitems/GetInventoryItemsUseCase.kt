/*
 * Relays the inventory repository's item flow for one store and rewraps each DataState. A success
 * keeps the same response data, an error keeps only its apiError, and loading becomes a new
 * Loading instance.
 */
package com.a101.sys.domain.usecase.reports.inventoryitems

import com.a101.sys.data.model.inventory.InventoryItemsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.InventoryRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInventoryItemsUseCase(private val inventoryRepository: InventoryRepository) : IUseCase<GetInventoryItemsParams, DataState<InventoryItemsResponse>> {
    override fun invoke(params: GetInventoryItemsParams): Flow<DataState<InventoryItemsResponse>> = flow {
        // Nothing runs until a collector subscribes. Upstream exceptions are not caught here, so
        // they reach that collector.
        inventoryRepository.getInventoryItems(params.storeCode).collect { state ->
            when (state) {
                is DataState.Success -> emit(DataState.Success(state.data))
                is DataState.Error -> emit(DataState.Error(state.apiError))
                is DataState.Loading -> emit(DataState.Loading())
            }
        }
    }
}
