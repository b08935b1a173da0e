package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Status and message may be null, but payload is declared non-null.
 */
data class AuditStatusResponse(
    @b_2("processStatus") val processStatus : String?,
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload :AuditStatusPayload
)
