package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * All four fields are nullable but have no defaults, so each must be passed, even as null.
 */
data class StorePerformanceReportResponse(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: StorePerformancePayload?,
    @b_2("processStatus")
    val processStatus: String?,
    @b_2("serverTime")
    val serverTime: Int?
)
