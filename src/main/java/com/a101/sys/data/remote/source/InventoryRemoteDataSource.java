/*
 * Declares reject, confirm and item-list calls for an inventory, each keyed only by a token. None
 * of them suspends: each returns its Flow of DataState at once, and states arrive only when the
 * caller collects it.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.inventory.InventoryGeneralResponse;
import com.a101.sys.data.model.inventory.InventoryItemsResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

public interface InventoryRemoteDataSource {

    Flow<DataState<InventoryGeneralResponse>>  rejectInventory(
        String token
    );

    Flow<DataState<InventoryGeneralResponse>> confirmInventory(
        String token
    );

    Flow<DataState<InventoryItemsResponse>>  getInventoryItems(
        String token
    );

}
