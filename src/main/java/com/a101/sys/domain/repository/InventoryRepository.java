package com.a101.sys.domain.repository;

import com.a101.sys.data.model.inventory.InventoryGeneralResponse;
import com.a101.sys.data.model.inventory.InventoryItemsResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

public interface InventoryRepository {
    /**
     * All three calls are keyed by the same inventoryId string and return Flow directly.
     */
    Flow<DataState<InventoryItemsResponse>> getInventoryItems(String inventoryId);
    Flow<DataState<InventoryGeneralResponse>> confirmInventory(String inventoryId);
    Flow<DataState<InventoryGeneralResponse>> rejectInventory(String inventoryId);
}
