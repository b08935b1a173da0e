/*
 * Envelope for the average customer count report, holding a friendly message, the report payload
 * and a processStatus string, each of which may be null.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreAvgCustomerCountReportResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: StoreAvgCustomerCountReportPayload?,
    @SerializedName("processStatus") val processStatus: String?
)
