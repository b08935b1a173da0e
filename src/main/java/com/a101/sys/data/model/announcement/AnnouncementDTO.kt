package com.a101.sys.data.model.announcement

import r8.b_2

/**
 * Two properties differ from their annotation strings (responsibleTitle, assignedPeople), so
 * renaming them leaves the strings unchanged. Lists may be null, not just empty.
 */
data class AnnouncementDTO(
    @field:b_2("id") val id: String,
    @field:b_2("title") val title: String?,
    @field:b_2("description") val description: String?,
    @field:b_2("startDate") val startDate: String,
    @field:b_2("endDate") val endDate: String,
    @field:b_2("assignedResponsibleTitle") val responsibleTitle: String?,
    @field:b_2("creatorPerson") val creatorPerson: AnnouncementPersonDTO,
    @field:b_2("mediaList") val mediaList: List<AnnouncementMediaDTO>?,
    @field:b_2("assigneesPersons") val assignedPeople: List<AnnouncementPersonDTO>?
)
