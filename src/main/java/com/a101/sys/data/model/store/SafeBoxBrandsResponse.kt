/*
 * Gson maps a response envelope onto this class, and every field may be null. The payload is a
 * list of plain strings, carried beside a friendly message, a process status and an integer server
 * time.
 */
package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class SafeBoxBrandsResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<String>?,
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("serverTime") val serverTime: Int?
)
