/*
 * Gson-mapped envelope for the instant turnover report call: a friendly message, a single payload
 * object and a process status, each nullable.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreInstantTurnoverReportResponse(
    @field:SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @field:SerializedName("payload")
    val payload: StoreInstantTurnoverReportPayload?,
    @field:SerializedName("processStatus")
    val processStatus: String?
)
