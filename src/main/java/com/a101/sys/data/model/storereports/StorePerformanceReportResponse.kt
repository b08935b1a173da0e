/*
 * Wraps a store performance report as Gson maps it from JSON: a FriendlyMessage, a
 * StorePerformancePayload, a status string and a server time. Every field is nullable with no
 * default.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StorePerformanceReportResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: StorePerformancePayload?,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("serverTime")
    val serverTime: Int?
)
