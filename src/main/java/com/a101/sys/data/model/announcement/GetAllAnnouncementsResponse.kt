/*
 * Wraps a page payload with a status and message, which Gson matches to JSON by property name.
 */
package com.a101.sys.data.model.announcement

import com.a101.sys.data.model.FriendlyMessage

data class GetAllAnnouncementsResponse(
    val processStatus: String?,
    val friendlyMessage: FriendlyMessage?,
    val payload: AnnouncementPagePayload
)
