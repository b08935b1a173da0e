/*
 * Holds the Gson-parsed reply for the partial inventory cumulative report, carrying its payload
 * alongside processStatus, serverTime and friendlyMessage.
 */
package com.a101.sys.data.model.storereports.cumulative

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * Only the payload type differs from the sibling responses, and a missing key in the JSON leaves
 * its nullable field null.
 */
data class PartialInventoryCumulativeResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: PartialInventoryCumulativePayload?,
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("serverTime") val serverTime: Long?
)
