/*
 * Reads, inserts and prunes accepted-goods records by handing each call straight to AcceptGoodDao,
 * adding no caching or logic of its own.
 */
package com.a101.sys.data.local.source.impl

import com.a101.sys.data.local.dao.AcceptGoodDao
import com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity
import com.a101.sys.data.local.source.AcceptGoodLocalDataSource

class AcceptGoodLocalDataSourceImpl(
    private val acceptGoodDao: AcceptGoodDao,
) : AcceptGoodLocalDataSource {
    override suspend fun getAcceptGoodEntityWithKypno(key: String): List<AcceptGoodEntity> {
        return acceptGoodDao.getProductCheckList(key)
    }

    override suspend fun saveLocal(entity: AcceptGoodEntity) {
        return acceptGoodDao.insertProductCheckList(entity)
    }

    /**
     * Takes a Long timestamp and passes it unchanged, so the caller decides the cutoff.
     */
    override suspend fun deleteTheDayBefore(timestamp: Long) {
        acceptGoodDao.deleteTheDayBefore(timestamp)
    }
}
