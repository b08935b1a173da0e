/*
 * Passes store-scoped inventory requests straight through to the remote data source, adding no
 * caching or mapping of its own.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.InventoryRemoteDataSource
import com.a101.sys.domain.repository.InventoryRepository

class InventoryRepositoryImpl(
    private val inventoryRemoteDataSource: InventoryRemoteDataSource
) : InventoryRepository {

    /**
     * The return type is inferred from the data source call, so a change to that source's
     * signature changes this repository's type too.
     */
    override fun getInventoryItems(storeCode: String) =
        inventoryRemoteDataSource.getInventoryItems(storeCode)

    override fun confirmInventory(storeCode: String) =
        inventoryRemoteDataSource.confirmInventory(storeCode)

    override fun rejectInventory(storeCode: String) =
        inventoryRemoteDataSource.rejectInventory(storeCode)

}
