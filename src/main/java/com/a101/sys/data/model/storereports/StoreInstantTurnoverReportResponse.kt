package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import r8.Json

/**
 * Every field is nullable, so callers must handle a missing payload or status.
 */
data class StoreInstantTurnoverReportResponse(
    @field:Json("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @field:Json("payload")
    val payload: StoreInstantTurnoverReportPayload?,
    @field:Json("processStatus")
    val processStatus: String?
)
