/*
 * Turns an announcement DTO into the domain Announcement, replacing null text with empty strings
 * and null lists with empty lists, and formatting the start and end dates through TimeUtil.
 * Assigned people become Employee objects filled from id and names alone.
 */
package com.a101.sys.domain.mapper.announcement

import com.a101.sys.data.model.announcement.AnnouncementDTO
import com.a101.sys.data.model.announcement.AnnouncementPersonDTO
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.utils.TimeUtil

object AnnouncementMapper : EntityMapper<Announcement, AnnouncementDTO>() {

    override fun fromEntity(entity: AnnouncementDTO): Announcement {
        // Media entries with a null path are dropped, e.g. paths [a, null, b] give [a, b]; isRead
        // is always false whatever the DTO holds.
        return Announcement(
            id = entity.id,
            title = entity.title ?: "",
            description = entity.description ?: "",
            isRead = false,
            responsibleTitle = entity.responsibleTitle ?: "",
            mediaList = entity.mediaList?.mapNotNull { it.path }.orEmpty(),
            startDate = TimeUtil.formatIS8601toDayMonthYear(entity.startDate),
            endDate = TimeUtil.formatIS8601toDayMonthYear(entity.endDate),
            assigneeList = entity.assignedPeople?.map(::mapAssignee).orEmpty()
        )
    }

    override fun toEntity(type: Announcement): AnnouncementDTO {
        TODO("Not yet implemented")
    }

    /**
     * Only id, first name and last name come from the DTO; the remaining positional arguments are
     * fixed at null and 0.
     */
    private fun mapAssignee(dto: AnnouncementPersonDTO): Employee {
        return Employee(
            dto.id,
            dto.firstName,
            dto.lastName,
            null,
            null,
            null,
            null,
            0
        )
    }
}
