/*
 * Wraps a yearly report response: a FriendlyMessage, a status string and a list of
 * StorePerformanceYearlyReportPayload items.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StorePerformanceYearlyReportResponse(

    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,

    @SerializedName("payload")
    val payload: List<StorePerformanceYearlyReportPayload>?,

    @SerializedName("processStatus")
    val processStatus: String?
)
