package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * payload is a nullable list, so null needs handling apart from an empty list.
 */
data class StoreCashDifferenceReportResponse(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: List<StoreCashDifferenceReportPayload>?,
    @b_2("processStatus")
    val processStatus: String?
)
