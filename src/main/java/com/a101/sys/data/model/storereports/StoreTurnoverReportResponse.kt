/*
 * Gson envelope for a store turnover report, holding a friendly message, a list of turnover rows
 * and a status string, each nullable, so callers must null-check.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreTurnoverReportResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<StoreTurnoverReportPayload>?,
    @SerializedName("processStatus") val processStatus: String?
)
