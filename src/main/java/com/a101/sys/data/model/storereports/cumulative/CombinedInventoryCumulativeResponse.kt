/*
 * Holds the Gson-parsed reply for the combined inventory cumulative report, pairing its payload
 * with processStatus, serverTime and a friendlyMessage.
 */
package com.a101.sys.data.model.storereports.cumulative

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON stays null and callers must check payload
 * before use.
 */
data class CombinedInventoryCumulativeResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: CombinedInventoryCumulativePayload?,
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("serverTime") val serverTime: Long?
)
