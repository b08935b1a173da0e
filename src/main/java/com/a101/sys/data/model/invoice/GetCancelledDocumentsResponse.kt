package com.a101.sys.data.model.invoice

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Every field is nullable, so callers must handle missing payload or status.
 */
data class GetCancelledDocumentsResponse(
    @field:b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @field:b_2("payload")
    val payload: CancelledDocumentsListPage?,
    @field:b_2("processStatus")
    val processStatus: String?
)
