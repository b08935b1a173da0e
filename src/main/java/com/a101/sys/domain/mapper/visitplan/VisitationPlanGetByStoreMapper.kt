/*
 * Turns a visit-plan-by-store payload into its DTO, reshaping ISO dates through TimeUtil and
 * defaulting missing strings to empty ones. The start and end dates become day-month-year text,
 * and the start date also feeds a separate hour-minute time field.
 */
package com.a101.sys.domain.mapper.visitplan

import com.a101.sys.data.model.visitation.VisitPlanGetByStoreDTO
import com.a101.sys.data.model.visitation.VisitPlanGetByStorePayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.orZero

object VisitationPlanGetByStoreMapper :
    EntityMapper<VisitPlanGetByStoreDTO, VisitPlanGetByStorePayload>() {
    override fun fromEntity(entity: VisitPlanGetByStorePayload): VisitPlanGetByStoreDTO {
        return VisitPlanGetByStoreDTO(
            creatorUserName = entity.creatorUserName,
            endDate = TimeUtil.formatIS8601toDayMonthYear(entity.endDate ?: ""),
            formName = entity.formName ?: "",
            id = entity.id ?: "",
            regionCode = entity.regionCode ?: "",
            regionName = entity.regionName ?: "",
            startDate = TimeUtil.formatIS8601toDayMonthYear(entity.startDate ?: ""),
            status = entity.status.orZero(),
            storeCode = entity.storeCode ?: "",
            storeName = entity.storeName ?: "",
            userId = entity.userId ?: "",
            visitPlanType = entity.visitPlanType.orZero(),
            time = TimeUtil.formatIS8601toHourMinute(entity.startDate ?: "")
        )
    }

    override fun toEntity(type: VisitPlanGetByStoreDTO): VisitPlanGetByStorePayload {
        TODO("Not yet implemented")
    }
}
