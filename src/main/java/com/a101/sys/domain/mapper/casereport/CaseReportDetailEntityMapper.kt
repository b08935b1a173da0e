/*
 * Builds a CaseReportDetailDTO from a possibly null payload, splitting its single ISO 8601 date
 * string through TimeUtil into a display date and a separate time field.
 */
package com.a101.sys.domain.mapper.casereport

import com.a101.sys.data.model.casereport.CaseReportDetailDTO
import com.a101.sys.data.model.casereport.CaseReportDetailPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil

object CaseReportDetailEntityMapper : EntityMapper<CaseReportDetailDTO, CaseReportDetailPayload?>() {

    /**
     * A null payload yields empty strings, an empty image list and isDone false; the same date
     * string feeds both date and time.
     */
    override fun fromEntity(payload: CaseReportDetailPayload?) = CaseReportDetailDTO(
        date = getFormattedDate(payload?.date.orEmpty()),
        description = payload?.description.orEmpty(),
        id = payload?.id.orEmpty(),
        imageUrls = payload?.imageUrls ?: emptyList(),
        isDone = payload?.isDone ?: false,
        storeName = payload?.storeName.orEmpty(),
        storeCode = payload?.storeCode.orEmpty(),
        creatorUserName = payload?.creatorUserName.orEmpty(),
        time = TimeUtil.formatIS8601toHourMinute(payload?.date.orEmpty())
    )

    override fun toEntity(type: CaseReportDetailDTO): CaseReportDetailPayload {
        TODO("Not yet implemented")
    }


    /**
     * Dates falling today become "Bugün" plus the hour-minute text; other days become
     * day-month-year text, a bullet, then hour-minute.
     */
    internal fun getFormattedDate(date: String): String {
        val calendar = TimeUtil.getDateFromISO8601(date)

        return if (TimeUtil.isDateToday(calendar)) "Bugün ${TimeUtil.formatIS8601toHourMinute(date)}"
        else "${TimeUtil.formatIS8601toDayMonthYear(date)} • ${TimeUtil.formatIS8601toHourMinute(date)} "
    }

}
