/*
 * Persists audits in Room through AuditDao: the answer lists, the per-store audit header and the
 * pending-task record. Inserts and the existence check delegate directly. Both answer reads log
 * their results at debug level under the "SaveAuditUseCase" tag before returning them. Audits are
 * keyed by Int id, except pending-task lookups, which take a Long.
 */
package com.a101.sys.data.local.source.impl

import android.util.Log
import com.a101.sys.data.local.dao.AuditDao
import com.a101.sys.data.local.entity.audit.AuditAnswersEntity
import com.a101.sys.data.local.entity.audit.AuditStoreAnswersEntity
import com.a101.sys.data.local.entity.audit.AuditStoreEntity
import com.a101.sys.data.local.entity.pendingtask.AuditPendingTaskEntity
import com.a101.sys.data.local.source.AuditLocalDataSource

class AuditLocalDataSourceImpl(
    private val auditDao: AuditDao
) : AuditLocalDataSource {
    override suspend fun addAuditAnswers(answers: List<AuditAnswersEntity>) {
        auditDao.insertAuditAnswers(answers)
    }

    override suspend fun addAuditStore(answers: AuditStoreEntity) {
        auditDao.insertAuditStore(answers)
    }

    override suspend fun hasAudit(id: Int): Boolean {
        return auditDao.hasAuditExists(id)
    }

    override suspend fun getAuditAnswersById(id: Int): List<AuditAnswersEntity> {
        // `also` logs the list and still returns it unchanged.
        return auditDao.getAuditAnswersById(id).also {
            Log.d("SaveAuditUseCase", "getAuditAnswersById: $it")
        }
    }

    /**
     * The return type is non-null, so this expects a stored record for the id. hasAudit can check
     * for one first.
     */
    override suspend fun getAuditStoreAnswers(id: Int): AuditStoreAnswersEntity {
        return auditDao.getAuditStore(id).also {
            Log.d("SaveAuditUseCase", "getAuditAnswersById: $it")
        }
    }

    /**
     * This is the only lookup keyed by a Long id rather than Int.
     */
    override suspend fun getAuditPendingTask(id: Long): AuditPendingTaskEntity {
        return auditDao.getAuditPendingTask(id)
    }

    override suspend fun deleteAuditById(id: Int) {
        return auditDao.deleteAuditById(id)
    }

}
