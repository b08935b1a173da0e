/*
 * Converts a work-order form-type payload into WorkOrderFormTypeDomain, filling the id and the
 * title and turning either one into an empty string when it is missing; the stateless object is
 * shared by all callers.
 */
package com.a101.sys.domain.mapper.workorders

import com.a101.sys.data.model.workorder.WorkOrderFormTypeDomain
import com.a101.sys.data.model.workorder.WorkOrderFormTypesPayload
import com.a101.sys.domain.mapper.EntityMapper

object WorkOrderFormTypesMapper :
    EntityMapper<WorkOrderFormTypeDomain, WorkOrderFormTypesPayload>() {
    override fun fromEntity(entity: WorkOrderFormTypesPayload): WorkOrderFormTypeDomain {
        return WorkOrderFormTypeDomain(
            id = entity.id ?: "",
            title = entity.title ?: ""
        )
    }

    override fun toEntity(type: WorkOrderFormTypeDomain): WorkOrderFormTypesPayload {
        TODO("Not yet implemented")
    }
}
