/*
 * Builds a stock-day report DTO from its payload; the object holds no state and fills in only the
 * payload-to-DTO direction of EntityMapper.
 */
package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreStockDayReportDTO
import com.a101.sys.data.model.storereports.StoreStockDayReportPayload
import com.a101.sys.domain.mapper.EntityMapper

object StoreStockDayReportMapper :
    EntityMapper<StoreStockDayReportDTO, StoreStockDayReportPayload>() {
    override fun fromEntity(entity: StoreStockDayReportPayload): StoreStockDayReportDTO {
        // A missing material name, piece or stock day becomes an empty string, so the DTO never
        // carries null in these three fields.
        return StoreStockDayReportDTO(
            materialName = entity.materialName ?: "",
            piece = entity.piece ?: "",
            stockDay = entity.stockDay ?: ""
        )
    }

    override fun toEntity(type: StoreStockDayReportDTO): StoreStockDayReportPayload {
        TODO("Not yet implemented")
    }
}
