package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import json.JsonKey

/**
 * Declares its own status fields instead of extending BaseResponse, and none has a default.
 */
data class StoreAvgCustomerCountReportResponse(
    @JsonKey("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @JsonKey("payload") val payload: StoreAvgCustomerCountReportPayload?,
    @JsonKey("processStatus") val processStatus: String?
)
