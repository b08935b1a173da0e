/*
 * Turns a delist-products report payload into the DTO used above the data layer, and puts an empty
 * string in place of each missing material, material code or storage condition. The object holds
 * no state, so one shared instance serves every call through the EntityMapper base.
 */
package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.delistproducts.StoreDelistProductsReportDTO
import com.a101.sys.data.model.storereports.delistproducts.StoreDelistProductsReportPayload
import com.a101.sys.domain.mapper.EntityMapper

object StoreReportDelistProductsMapper :
    EntityMapper<StoreDelistProductsReportDTO, StoreDelistProductsReportPayload>() {
    override fun fromEntity(entity: StoreDelistProductsReportPayload): StoreDelistProductsReportDTO {
        return StoreDelistProductsReportDTO(
            material = entity.material ?: "",
            materialCode = entity.materialCode ?: "",
            storageCondition = entity.storageCondition ?: ""
        )
    }

    override fun toEntity(type: StoreDelistProductsReportDTO): StoreDelistProductsReportPayload {
        TODO("Not yet implemented")
    }
}
