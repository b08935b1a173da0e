package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * payload is a list that may be null or empty, unlike the single payload in
 * StorePerformanceReportResponse.
 */
data class StorePerformanceYearlyReportResponse(

    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,

    @b_2("payload")
    val payload: List<StorePerformanceYearlyReportPayload>?,

    @b_2("processStatus")
    val processStatus: String?
)
