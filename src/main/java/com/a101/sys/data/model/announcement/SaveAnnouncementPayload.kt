/*
 * Announcement fields Gson reads from the payload of a save response.
 */
package com.a101.sys.data.model.announcement

import com.google.gson.annotations.SerializedName

/**
 * id and both dates are non-null strings with no date parsing, and title, description, media and
 * assignees may be null.
 */
data class SaveAnnouncementPayload(
  @SerializedName("id") val id: String,
  @SerializedName("title") val title: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("startDate") val startDate: String,
  @SerializedName("endDate") val endDate: String,
  @SerializedName("mediaList") val mediaList: List<AnnouncementMediaDTO>?,
  @SerializedName("assignees") val assignees: List<AnnouncementPersonDTO>?
)
