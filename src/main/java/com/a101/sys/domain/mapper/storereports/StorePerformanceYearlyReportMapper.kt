package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StorePerformanceYearlyReportDTO
import com.a101.sys.data.model.storereports.StorePerformanceYearlyReportPayload
import com.a101.sys.domain.mapper.EntityMapper

/**
 * Maps only the yearly figure. StorePerformanceReportMapper handles the payload that carries the
 * daily, monthly and yearly totals together.
 */
object StorePerformanceYearlyReportMapper :
    EntityMapper<StorePerformanceYearlyReportDTO, StorePerformanceYearlyReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StorePerformanceYearlyReportDTO): StorePerformanceYearlyReportPayload {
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
    override fun fromEntity(entity: StorePerformanceYearlyReportPayload): StorePerformanceYearlyReportDTO {
        return with(entity) {
            // A null yearlyTotal becomes empty, so the DTO always holds a non-null value even when
            // the payload has no yearly figure.
            StorePerformanceYearlyReportDTO(
                yearlyTotal = yearlyTotal.orEmpty(),
            )
        }
    }
}
