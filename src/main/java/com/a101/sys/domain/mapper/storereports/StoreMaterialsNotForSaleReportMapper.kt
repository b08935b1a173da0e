package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreMaterialsNotForSalePayload
import com.a101.sys.data.model.storereports.StoreMaterialsNotForSaleReportTO
import com.a101.sys.domain.mapper.EntityMapper

/**
 * fromEntity copies a single title and value pair from the payload into
 * StoreMaterialsNotForSaleReportTO.
 */
object StoreMaterialsNotForSaleReportMapper :
    EntityMapper<StoreMaterialsNotForSaleReportTO, StoreMaterialsNotForSalePayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StoreMaterialsNotForSaleReportTO): StoreMaterialsNotForSalePayload {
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
    override fun fromEntity(entity: StoreMaterialsNotForSalePayload): StoreMaterialsNotForSaleReportTO {
        return with(entity) {
            // Both title and value fall back to empty, so the TO never holds null for either of
            // them.
            StoreMaterialsNotForSaleReportTO(
                title = title.orEmpty(),
                value = value.orEmpty(),
            )
        }
    }
}
