package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Payload is nullable here, so callers must handle a missing page.
 */
data class StoreAuditListResponse(
    @b_2("processStatus") val processStatus: String?,
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: StoreAuditListPage?
)
