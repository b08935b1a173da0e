package com.a101.sys.data.model.announcement

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Same fields as the assigned-by-me response; status and message may be null.
 */
data class GetAnnouncementsAssignedToMeResponse(
  @b_2("processStatus") val processStatus: String?,
  @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
  @b_2("payload") val payload: AnnouncementPagePayload
)
