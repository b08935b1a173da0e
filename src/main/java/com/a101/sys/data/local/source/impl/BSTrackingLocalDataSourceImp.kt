/*
 * Saves BS tracking answers for an audit id and accumulates the minutes spent on it. Each save
 * replaces the existing record. The stored time becomes the minutes since the given moment plus
 * the minutes saved before. Answers are stored as JSON built by modelToJson.
 */
package com.a101.sys.data.local.source.impl

import com.a101.sys.data.local.dao.BSTrackingDao
import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity
import com.a101.sys.data.local.source.BSTrackingLocalDataSource
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.utils.extensions.toSafeInt
import java.time.Duration
import java.time.LocalDateTime

class BSTrackingLocalDataSourceImp(
    private val bsTrackingDao: BSTrackingDao,
) : BSTrackingLocalDataSource {
    override suspend fun getAuditPendingTask(id: String): BSTrackingEntity {
        return bsTrackingDao.getBsTracking(id)
    }

    override suspend fun saveAuditAnswer(
        id: String,
        list: List<BSTrackingQuestionsResponse.Payload>,
        next: LocalDateTime,
    ) {
        // Minutes already stored for this audit are carried over into the new record
        var time: Int = 0
        if (bsTrackingDao.hasAuditExists(id)) {
            time = bsTrackingDao.getBsTracking(id).time.toSafeInt()
            // The old row is removed so the insert below becomes the single record for this id.
            bsTrackingDao.deleteAuditById(id)
        }
        val x = LocalDateTime.parse(next.toString())
        val y = LocalDateTime.now()
        // If next lies after now, the duration and its minutes are negative.
        val duration = Duration.between(x, y)
        // Example: next 10:00, now 10:25, stored "15" gives 25 + 15 = 40, saved as "40". toMinutes
        // drops partial minutes.
        val finalTime = duration.toMinutes() + time

        val data = list.modelToJson()
        bsTrackingDao.insertData(BSTrackingEntity(id, data, finalTime.toString()))
    }

}
