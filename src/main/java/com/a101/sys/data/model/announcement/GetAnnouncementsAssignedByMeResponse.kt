package com.a101.sys.data.model.announcement

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Only payload is non-nullable; it shares AnnouncementPagePayload with the assigned-to-me
 * response.
 */
data class GetAnnouncementsAssignedByMeResponse(
  @b_2("processStatus") val processStatus: String?,
  @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
  @b_2("payload") val payload: AnnouncementPagePayload
)
