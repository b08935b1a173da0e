/*
 * Converts a work-order list payload into AllWorkOrderDTO and turns every non-null item into a
 * WorkOrderDomain, with its start and end dates reformatted to day-month-year text.
 */
package com.a101.sys.domain.mapper.workorders

import com.a101.sys.data.model.workorder.AllWorkOrderDTO
import com.a101.sys.data.model.workorder.WorkOrderDomain
import com.a101.sys.data.model.workorder.WorkOrdersPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.orZero

object AllWorkOrdersEntityMapper : EntityMapper<AllWorkOrderDTO, WorkOrdersPayload>() {
    override fun fromEntity(entity: WorkOrdersPayload): AllWorkOrderDTO {
        return AllWorkOrderDTO(
            workOrderDomain = entity.items?.filterNotNull()?.map { item ->
                WorkOrderDomain(
                    acceptedAnswerCount = item.acceptedAnswerCount,
                    endDate = TimeUtil.formatIS8601toDayMonthYear(item.endDate ?: ""),
                    id = item.id,
                    isCompleted = item.isCompleted,
                    progress = item.progress,
                    refusedAnswerCount = item.refusedAnswerCount,
                    startDate = TimeUtil.formatIS8601toDayMonthYear(item.startDate ?: ""),
                    title = item.title,
                    totalPersonCount = item.totalPersonCount,
                    workOrderType = item.workOrderType.orZero(),
                    isStarted = item.isStarted
                )
            })
    }

    override fun toEntity(type: AllWorkOrderDTO): WorkOrdersPayload {
        TODO("Not yet implemented")
    }
}
