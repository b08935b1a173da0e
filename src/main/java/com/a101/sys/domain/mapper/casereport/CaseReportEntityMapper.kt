/*
 * Maps each case report item to a CaseReportDTO, turning null strings into empty ones, null images
 * into an empty list and a null isDone into false, and rewriting the ISO 8601 date for display.
 */
package com.a101.sys.domain.mapper.casereport

import com.a101.sys.data.model.casereport.CaseReportDTO
import com.a101.sys.data.model.casereport.CaseReportItem
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil

object CaseReportEntityMapper : EntityMapper<CaseReportDTO, CaseReportItem>() {

    override fun fromEntity(entity: CaseReportItem) = entity.run {
        CaseReportDTO(
            date = prepareDateWithDot(date.orEmpty()),
            description = description.orEmpty(),
            id = id.orEmpty(),
            imageUrls = imageUrls ?: emptyList(),
            isDone = isDone ?: false,
            storeName = storeName.orEmpty(),
            storeCode = storeCode.orEmpty(),
            creatorUserName = creatorUserName.orEmpty()
        )
    }

    override fun toEntity(type: CaseReportDTO): CaseReportItem {
        TODO("Not yet implemented")
    }

    /**
     * Parses the string once to check whether it is today; if so returns "Bugün" plus hour-minute,
     * otherwise day-month-year, a bullet and hour-minute.
     */
    internal fun prepareDateWithDot(date: String): String {
        val calendar = TimeUtil.getDateFromISO8601(date)

        return if (TimeUtil.isDateToday(calendar)) "Bugün ${TimeUtil.formatIS8601toHourMinute(date)}"
        else "${TimeUtil.formatIS8601toDayMonthYear(date)} • ${TimeUtil.formatIS8601toHourMinute(date)}"
    }

}
