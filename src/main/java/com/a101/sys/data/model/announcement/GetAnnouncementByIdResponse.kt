/*
 * Wraps a single announcement with a status and message, which Gson matches to JSON by property
 * name.
 */
package com.a101.sys.data.model.announcement

import com.a101.sys.data.model.FriendlyMessage

data class GetAnnouncementByIdResponse(
    val processStatus: String?,
    val friendlyMessage: FriendlyMessage?,
    val payload: AnnouncementDTO
)
