package com.a101.sys.data.model.announcement

import r8.b_2

/**
 * Dates are plain strings; id and both dates are non-nullable.
 */
data class SaveAnnouncementPayload(
  @b_2("id") val id: String,
  @b_2("title") val title: String?,
  @b_2("description") val description: String?,
  @b_2("startDate") val startDate: String,
  @b_2("endDate") val endDate: String,
  @b_2("mediaList") val mediaList: List<AnnouncementMediaDTO>?,
  @b_2("assignees") val assignees: List<AnnouncementPersonDTO>?
)
