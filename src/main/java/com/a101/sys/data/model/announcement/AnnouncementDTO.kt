/*
 * Holds one announcement as Gson reads it, nesting its creator, media and assignees as their own
 * classes.
 */
package com.a101.sys.data.model.announcement

import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their JSON keys, such as assignedPeople for assigneesPersons, and
 * the annotations tie parsing to the keys rather than the names.
 */
data class AnnouncementDTO(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("startDate") val startDate: String,
    @field:SerializedName("endDate") val endDate: String,
    @field:SerializedName("assignedResponsibleTitle") val responsibleTitle: String?,
    @field:SerializedName("creatorPerson") val creatorPerson: AnnouncementPersonDTO,
    @field:SerializedName("mediaList") val mediaList: List<AnnouncementMediaDTO>?,
    @field:SerializedName("assigneesPersons") val assignedPeople: List<AnnouncementPersonDTO>?
)
