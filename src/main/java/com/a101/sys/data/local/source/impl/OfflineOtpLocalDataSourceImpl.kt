/*
 * Caches offline one-time-password entries through OfflineOtpDao. It fetches by key, saves and
 * deletes.
 */
package com.a101.sys.data.local.source.impl

import com.a101.sys.data.local.dao.OfflineOtpDao
import com.a101.sys.data.local.entity.offlineotp.OfflineOtpEntity
import com.a101.sys.data.local.source.OfflineOtpLocalDataSource

class OfflineOtpLocalDataSourceImpl(
    private val offlineOtpDao: OfflineOtpDao,
) : OfflineOtpLocalDataSource {

    /**
     * The nullable result means callers must handle a key with no stored entry.
     */
    override suspend fun getOtp(otpKey: String): OfflineOtpEntity? {
        return offlineOtpDao.getOtp(otpKey)
    }

    override suspend fun saveLocal(entity: OfflineOtpEntity) {
        return offlineOtpDao.insertOtp(entity)
    }

    /**
     * Takes no key and passes none to the DAO.
     */
    override suspend fun deleteOtp() {
        return offlineOtpDao.deleteOtp()
    }
}
