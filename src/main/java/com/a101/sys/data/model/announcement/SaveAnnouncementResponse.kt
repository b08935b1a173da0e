package com.a101.sys.data.model.announcement

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Payload is SaveAnnouncementPayload, not the page payload used by both get responses.
 */
data class SaveAnnouncementResponse(
  @b_2("processStatus") val processStatus: String?,
  @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
  @b_2("payload") val payload: SaveAnnouncementPayload
)
