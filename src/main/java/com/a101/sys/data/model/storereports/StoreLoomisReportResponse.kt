package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import r8.Json

/**
 * Payload is a list, unlike the single payload object in the turnover report; it may be null or
 * empty.
 */
data class StoreLoomisReportResponse(
    @field:Json("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @field:Json("payload")
    val payload: List<StoreLoomisReportPayload>?,
    @field:Json("processStatus")
    val processStatus: String?
)
