/*
 * Converts a zero-stock report payload into its DTO and gives the material name or the day count
 * an empty string when either is missing; the stateless object serves as the shared EntityMapper
 * for this report.
 */
package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreZeroStockReportDTO
import com.a101.sys.data.model.storereports.StoreZeroStockReportPayload
import com.a101.sys.domain.mapper.EntityMapper

object StoreZeroStockReportMapper :
    EntityMapper<StoreZeroStockReportDTO, StoreZeroStockReportPayload>() {
    override fun fromEntity(entity: StoreZeroStockReportPayload): StoreZeroStockReportDTO {
        return StoreZeroStockReportDTO(
            materialDayCount = entity.materialDayCount ?: "",
            materialName = entity.materialName ?: ""
        )
    }

    override fun toEntity(type: StoreZeroStockReportDTO): StoreZeroStockReportPayload {
        TODO("Not yet implemented")
    }
}
