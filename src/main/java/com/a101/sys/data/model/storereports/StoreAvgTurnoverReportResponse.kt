/*
 * Wraps the report payload with a status string and a FriendlyMessage, and Gson leaves any absent
 * part null.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreAvgTurnoverReportResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: StoreAvgTurnoverReportPayload?,
    @SerializedName("processStatus")
    val processStatus: String?
)
