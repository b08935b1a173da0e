package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Payload is non-nullable, unlike StoreAuditListResponse, whose payload may be absent.
 */
data class StoreAuditResponse(
    @b_2("processStatus") val processStatus: String?,
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: StoreAuditPage
)
