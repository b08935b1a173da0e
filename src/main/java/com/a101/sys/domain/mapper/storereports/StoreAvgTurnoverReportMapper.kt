package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreAvgTurnoverReportDTO
import com.a101.sys.data.model.storereports.StoreAvgTurnoverReportPayload
import com.a101.sys.domain.mapper.EntityMapper

/**
 * fromEntity turns a payload into the DTO. Every field is defaulted with orEmpty, so none of them
 * reaches the DTO as null.
 */
object StoreAvgTurnoverReportMapper :
    EntityMapper<StoreAvgTurnoverReportDTO, StoreAvgTurnoverReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StoreAvgTurnoverReportDTO): StoreAvgTurnoverReportPayload {
        TODO("Not yet implemented")
    }

    /**
     * Maps an entity to its corresponding DTO.
     *
     * Converts the [entity] object and returns the mapped
     * result.
     *
     * @param entity An object of the [U] type to be mapped.
     * @return A new object of the [T] type.
     */
    override fun fromEntity(entity: StoreAvgTurnoverReportPayload): StoreAvgTurnoverReportDTO {
        return with(entity) {
            // Each field falls back to empty on its own. A missing months or years value therefore
            // leaves the turnover series and yearOnYearChanges unchanged.
            StoreAvgTurnoverReportDTO(
                months = months.orEmpty(),
                years = years.orEmpty(),
                thisYearAverageTurnovers = thisYearAverageTurnovers.orEmpty(),
                lastYearAverageTurnovers = lastYearAverageTurnovers.orEmpty(),
                twoYearsPreviousAverageTurnovers = twoYearsPreviousAverageTurnovers.orEmpty(),
                yearOnYearChanges = yearOnYearChanges.orEmpty(),
            )
        }
    }
}
