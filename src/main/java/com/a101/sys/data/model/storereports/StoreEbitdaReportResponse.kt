/*
 * Wraps the EBITDA payload together with a FriendlyMessage and a status string; every field is
 * nullable, so callers must handle absent values.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreEbitdaReportResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: StoreEbitdaReportPayload?,
    @SerializedName("processStatus") val processStatus: String?
)
