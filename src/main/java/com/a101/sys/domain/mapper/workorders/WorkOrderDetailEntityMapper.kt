/*
 * Builds a WorkOrderDetailDomain from a work-order detail payload. Most fields are copied one to
 * one, and the three ISO date fields are reformatted through TimeUtil.
 */
package com.a101.sys.domain.mapper.workorders

import com.a101.sys.data.model.workorder.WorkOrderDetailDomain
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.orZero

object WorkOrderDetailEntityMapper :
    EntityMapper<WorkOrderDetailDomain, WorkOrderDetailPayload>() {
    override fun fromEntity(entity: WorkOrderDetailPayload): WorkOrderDetailDomain {
        return WorkOrderDetailDomain(
            acceptedAnswerCount = entity.acceptedAnswerCount,
            createdAt = TimeUtil.formatIS8601toCompleteDate(entity.createdAt ?: ""),
            endDate = TimeUtil.formatIS8601toDayMonthYear(entity.endDate ?: ""),
            id = entity.id,
            isCompleted = entity.isCompleted,
            isCompletedOwnUser = entity.isCompletedOwnUser,
            isStarted = entity.isStarted,
            personUserNames = entity.personUserNames,
            bsPersonUserNames = entity.bsPersonUserNames,
            isMultiSelected = entity.isMultiSelected,
            progress = entity.progress,
            refusedAnswerCount = entity.refusedAnswerCount,
            responsibleTitleType = entity.responsibleTitleType,
            responsibleTitleTypeName = entity.responsibleTitleTypeName,
            startDate = TimeUtil.formatIS8601toDayMonthYear(entity.startDate ?: ""),
            stores = entity.stores,
            title = entity.title,
            users = entity.users,
            workOrderType = entity.workOrderType.orZero(),
            isSelectedAllPerson = entity.isSelectedAllPerson,
            creatorUserName = entity.creatorUserName
        )
    }

    override fun toEntity(type: WorkOrderDetailDomain): WorkOrderDetailPayload {
        TODO("Not yet implemented")
    }
}
