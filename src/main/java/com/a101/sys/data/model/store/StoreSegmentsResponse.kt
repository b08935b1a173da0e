/*
 * Gson maps a response envelope onto this class, and all four fields are nullable. The payload
 * deserializes as a list of plain strings, next to a friendly message, a status string and an
 * integer server time.
 */
package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreSegmentsResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<String>?,
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("serverTime") val serverTime: Int?
)
