/*
 * Maps a turnover report payload, a percent plus a list of people, into its DTO. Each person entry
 * is rebuilt as a ReportPersonInfo, with an empty string in place of each missing value.
 */
package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.ReportPersonInfo
import com.a101.sys.data.model.storereports.StoreTurnoverReportDTO
import com.a101.sys.data.model.storereports.StoreTurnoverReportPayload
import com.a101.sys.domain.mapper.EntityMapper

object StoreTurnoverReportMapper :
    EntityMapper<StoreTurnoverReportDTO, StoreTurnoverReportPayload>() {
    override fun fromEntity(entity: StoreTurnoverReportPayload): StoreTurnoverReportDTO {
        return StoreTurnoverReportDTO(
            percent = entity.percent ?: "",
            reportPersonInfos = entity.reportPersonInfos?.map {
                ReportPersonInfo(
                    nameSurname = it.nameSurname ?: "",
                    workStartDate = it.workStartDate ?: "",
                    exitDate = it.exitDate ?: ""
                )
            } ?: emptyList()
        )
    }

    override fun toEntity(type: StoreTurnoverReportDTO): StoreTurnoverReportPayload {
        TODO("Not yet implemented")
    }
}
