package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import json.JsonName

/**
 * Only payload is required; processStatus and friendlyMessage may be missing or null.
 */
data class SaveAuditAnswerResponse(
    @JsonName("processStatus") val processStatus: String?,
    @JsonName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @JsonName("payload") val payload: SaveAuditAnswerPayload
)
