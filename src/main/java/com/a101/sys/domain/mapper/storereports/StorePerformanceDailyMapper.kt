package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StorePerformanceDailyReportDTO
import com.a101.sys.data.model.storereports.StorePerformanceDailyReportPayload
import com.a101.sys.domain.mapper.EntityMapper

/**
 * Maps only the daily figure. StorePerformanceReportMapper handles the payload that carries the
 * daily, monthly and yearly totals together.
 */
object StorePerformanceDailyMapper :
    EntityMapper<StorePerformanceDailyReportDTO, StorePerformanceDailyReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StorePerformanceDailyReportDTO): StorePerformanceDailyReportPayload {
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
    override fun fromEntity(entity: StorePerformanceDailyReportPayload): StorePerformanceDailyReportDTO {
        return with(entity) {
            // A null dailyTotal becomes empty, so the DTO always holds a non-null value even when
            // the payload has no daily figure.
            StorePerformanceDailyReportDTO(
                dailyTotal = dailyTotal.orEmpty(),
            )
        }
    }
}
