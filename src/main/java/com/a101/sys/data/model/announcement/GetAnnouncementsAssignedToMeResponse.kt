/*
 * Same JSON shape as the assigned-by-me reply: status and friendly message may be null, while
 * payload is declared non-null.
 */
package com.a101.sys.data.model.announcement

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetAnnouncementsAssignedToMeResponse(
  @SerializedName("processStatus") val processStatus: String?,
  @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
  @SerializedName("payload") val payload: AnnouncementPagePayload
)
