package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StorePerformancePayload
import com.a101.sys.data.model.storereports.StorePerformanceReportDTO
import com.a101.sys.domain.mapper.EntityMapper

/**
 * Combines the daily, monthly and yearly totals in one DTO. Each single-period mapper maps just
 * one of these figures.
 */
object StorePerformanceReportMapper :
    EntityMapper<StorePerformanceReportDTO, StorePerformancePayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StorePerformanceReportDTO): StorePerformancePayload {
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
    override fun fromEntity(entity: StorePerformancePayload): StorePerformanceReportDTO {
        return with(entity) {
            // Each total falls back to empty on its own. A missing yearly total leaves the daily
            // and monthly values intact, and no field reaches the DTO as null.
            StorePerformanceReportDTO(
                dailyTotal = dailyTotal.orEmpty(),
                monthlyTotal = monthlyTotal.orEmpty(),
                yearlyTotal = yearlyTotal.orEmpty()
            )
        }
    }
}
