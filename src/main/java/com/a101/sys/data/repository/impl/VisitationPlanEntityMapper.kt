/*
 * Converts visitation plan DTOs into domain VisitationPlan objects through the EntityMapper
 * contract, turning ISO 8601 timestamps into display strings and integer codes into enum
 * constants.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.visitation.VisitationPlanDTO
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.visitation.FormStatus
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.domain.datastate.visitation.VisitationPlan
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil
import com.google.android.gms.maps.model.LatLng

object VisitationPlanEntityMapper :
    EntityMapper<VisitationPlan, VisitationPlanDTO>() {
    /**
     * visitationPlanType and formStatus index into values(), so each must lie between zero and the
     * enum size minus one; 0 picks the first declared constant, and an out-of-range value throws
     * ArrayIndexOutOfBoundsException. Address, favorite flag and location are fixed values, and a
     * null region code or name becomes an empty string.
     */
    override fun fromEntity(entity: VisitationPlanDTO): VisitationPlan {
        // startDate supplies both date and startTime, while endDate supplies only endTime, so the
        // plan's date is always its start day.
        return VisitationPlan(
            id = entity.id,
            date = TimeUtil.formatIS8601toDayMonthYear(entity.startDate),
            startTime = TimeUtil.formatIS8601toHourMinute(entity.startDate),
            endTime = TimeUtil.formatIS8601toHourMinute(entity.endDate),
            visitor = entity.visitor,
            store = StoreData(
                address = "",
                name = entity.storeName,
                isFavorite = false,
                storeCode = entity.storeCode,
                location = LatLng(0.0, 0.0),
                regionCode = entity.regionCode ?: "",
                regionName = entity.regionName ?: ""
            ),
            visitPlanType = VisitPlanType.values()[entity.visitationPlanType],
            form = entity.formName,

            formStatus = FormStatus.values()[entity.formStatus]
        )
    }

    override fun toEntity(type: VisitationPlan): VisitationPlanDTO {
        TODO()
    }
}
