/*
 * Holds the Gson-parsed reply for the continuous inventory cumulative report, wrapping its payload
 * with processStatus, serverTime and friendlyMessage fields.
 */
package com.a101.sys.data.model.storereports.cumulative

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys must match the server JSON exactly, and any missing key leaves its
 * nullable property null.
 */
data class ContinuousInventoryCumulativeResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: ContinuousInventoryCumulativePayload?,
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("serverTime") val serverTime: Long?
)
