package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

/**
 * Plain, non-suspending methods: each returns its Flow immediately, given only a token.
 */
public interface InventoryRemoteDataSource {

    Flow  rejectInventory(
        String token
    );

    Flow confirmInventory(
        String token
    );

    Flow  getInventoryItems(
        String token
    );

}
