/*
 * Gson target for a paged announcement list reply, holding an optional status string, an optional
 * friendly message and a page payload.
 */
package com.a101.sys.data.model.announcement

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetAnnouncementsAssignedByMeResponse(
  @SerializedName("processStatus") val processStatus: String?,
  @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
  @SerializedName("payload") val payload: AnnouncementPagePayload
)
