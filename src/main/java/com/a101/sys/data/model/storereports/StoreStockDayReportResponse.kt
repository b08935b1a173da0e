/*
 * Gson envelope for a stock-day report, holding an optional friendly message, a list of payload
 * rows and a status string, all nullable.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreStockDayReportResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<StoreStockDayReportPayload>?,
    @SerializedName("processStatus") val processStatus: String?
)
