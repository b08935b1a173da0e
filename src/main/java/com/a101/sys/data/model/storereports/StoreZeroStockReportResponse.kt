/*
 * Gson envelope for a zero-stock report, holding a friendly message, a list of material rows and a
 * status string; any field may be null when absent from the JSON.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreZeroStockReportResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<StoreZeroStockReportPayload>?,
    @SerializedName("processStatus") val processStatus: String?
)
