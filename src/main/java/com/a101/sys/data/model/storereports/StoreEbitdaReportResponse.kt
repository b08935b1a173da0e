package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Every field is nullable, so callers must handle an absent payload or status.
 */
data class StoreEbitdaReportResponse(
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: StoreEbitdaReportPayload?,
    @b_2("processStatus") val processStatus: String?
)
