package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * payload may be null as well as empty; callers must handle both.
 */
data class StorePerformanceDailyReportResponse(
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: List<StorePerformanceDailyReportPayload>?,
    @b_2("processStatus") val processStatus: String?
)
