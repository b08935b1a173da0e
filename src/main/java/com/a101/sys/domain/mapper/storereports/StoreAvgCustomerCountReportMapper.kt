package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreAvgCustomerCountReportPayload
import com.a101.sys.domain.mapper.EntityMapper

/**
 * Both type parameters are the same payload type, so fromEntity rebuilds the payload as a new
 * instance instead of converting it into a separate DTO.
 */
object StoreAvgCustomerCountReportMapper :
    EntityMapper<StoreAvgCustomerCountReportPayload, StoreAvgCustomerCountReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StoreAvgCustomerCountReportPayload): StoreAvgCustomerCountReportPayload {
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
    override fun fromEntity(entity: StoreAvgCustomerCountReportPayload): StoreAvgCustomerCountReportPayload {
        return with(entity) {
            // Only months and years fall back to empty; the three average counts and
            // yearOnYearChanges are copied as they are, with no default applied.
            StoreAvgCustomerCountReportPayload(
                months = months.orEmpty(),
                years = years.orEmpty(),
                thisYearAverageCustomerCount = thisYearAverageCustomerCount,
                lastYearAverageCustomerCount = lastYearAverageCustomerCount,
                yearOnYearChanges = yearOnYearChanges,
                twoYearPreviousAverageCustomerCount = twoYearPreviousAverageCustomerCount,
            )
        }
    }
}
