/*
 * Stores live inventory rows per store code in Room through AsdosLiveInventoryDao. Most methods
 * pass their arguments straight through. The exception is the batch presence check, which turns
 * one DAO query into a per-code answer. Rows can be deleted in three ways: by store code alone, by
 * store code and date, or by a cutoff timestamp.
 */
package com.a101.sys.data.local.source.impl

import com.a101.sys.data.local.dao.AsdosLiveInventoryDao
import com.a101.sys.data.local.entity.asdosliveinventory.AsdosLiveInventoryEntity
import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource

class AsdosLiveInventoryLocalDataSourceImpl(
    private val asdosLiveInventoryDao: AsdosLiveInventoryDao,
) : AsdosLiveInventoryLocalDataSource {

    override suspend fun getLocalInventoryProducts(storeCode: String): List<AsdosLiveInventoryEntity> {
        return asdosLiveInventoryDao.getInventoryProducts(storeCode)
    }

    override suspend fun deleteAllByStoreCode(storeCode: String) {
        asdosLiveInventoryDao.deleteAllByStoreCode(storeCode)
    }

    override suspend fun saveLocal(entity: AsdosLiveInventoryEntity) {
        asdosLiveInventoryDao.insertInventory(entity)
    }

    override suspend fun hasLocalStoreCode(storeCode: String): Boolean {
        return asdosLiveInventoryDao.hasStoreCode(storeCode)
    }

    /**
     * Makes one DAO query for all codes rather than one per code. Input order and duplicates are
     * kept. Example: ["A","B","A"] with only "A" stored gives [(A,true),(B,false),(A,true)].
     */
    override suspend fun hasLocalStoreListCode(storeCode: List<String>): List<Pair<String, Boolean>> {
        // Turning the result into a set makes each membership test constant-time.
        val existingCodes = asdosLiveInventoryDao.getExistingStoreCodes(storeCode).toSet()

        return storeCode.map { code ->
            Pair(code, code in existingCodes)
        }
    }

    /**
     * Calls the two-argument DAO overload, unlike deleteAllByStoreCode, so the date also narrows
     * what is removed.
     */
    override suspend fun deleteLocalWithStoreCode(storeCode: String, date: String) {
        return asdosLiveInventoryDao.deleteAllByStoreCode(storeCode, date)
    }

    override suspend fun deleteLocalAllDB(timestamp: Long) {
        return asdosLiveInventoryDao.deleteAllBeforeDatetime(timestamp)
    }

}
