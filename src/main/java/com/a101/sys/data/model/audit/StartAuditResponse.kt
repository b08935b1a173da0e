package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import json.JsonName

/**
 * Same envelope as SaveAuditAnswerResponse: only payload is non-null here.
 */
data class StartAuditResponse(
    @JsonName("processStatus") val processStatus: String?,
    @JsonName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @JsonName("payload") val payload: StartAuditPayload
)
