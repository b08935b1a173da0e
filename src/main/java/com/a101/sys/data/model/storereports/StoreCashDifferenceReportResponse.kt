/*
 * Wraps the report reply as a status string, an optional FriendlyMessage and a list of payload
 * rows, any of which may be null.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreCashDifferenceReportResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: List<StoreCashDifferenceReportPayload>?,
    @SerializedName("processStatus")
    val processStatus: String?
)
