/*
 * Offers three inventory calls for a store: confirm, list items and reject. Each hands its
 * InventoryService request to the inherited getResult and returns the resulting Flow of DataState.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.inventory.InventoryGeneralResponse
import com.a101.sys.data.model.inventory.InventoryItemsResponse
import com.a101.sys.data.remote.api.InventoryService
import com.a101.sys.data.remote.source.InventoryRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

class InventoryRemoteDataSourceImpl(private val inventoryService: InventoryService) :
    BaseRemoteDataSource(), InventoryRemoteDataSource {

    /**
     * These functions are not suspend. The service request sits inside the lambda given to
     * getResult, so the function itself does no suspending work.
     */
    override fun confirmInventory(storeCode: String): Flow<DataState<InventoryGeneralResponse>> {
        return getResult { inventoryService.confirmInventory(storeCode) }
    }

    override fun getInventoryItems(storeCode: String): Flow<DataState<InventoryItemsResponse>> {
        return getResult { inventoryService.getInventoryItems(storeCode) }
    }

    override fun rejectInventory(storeCode: String): Flow<DataState<InventoryGeneralResponse>> {
        return getResult { inventoryService.rejectInventory(storeCode) }
    }
}
