/*
 * Gson fills this reply from JSON; payload is a list of monthly-total entries, and any field may
 * be null.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StorePerformanceMonthlyReportResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<StorePerformanceMonthlyReportPayload>?,
    @SerializedName("processStatus") val processStatus: String?
)
