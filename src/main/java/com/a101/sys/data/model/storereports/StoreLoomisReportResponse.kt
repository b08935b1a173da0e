/*
 * Gson envelope for the Loomis report call, carrying a list of StoreLoomisReportPayload entries
 * plus a friendly message and process status, all nullable.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreLoomisReportResponse(
    @field:SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @field:SerializedName("payload")
    val payload: List<StoreLoomisReportPayload>?,
    @field:SerializedName("processStatus")
    val processStatus: String?
)
