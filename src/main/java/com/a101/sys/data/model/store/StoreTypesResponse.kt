/*
 * Wraps the list of store types in a response envelope that Gson reads, next to the process
 * status, friendly message and server time.
 */
package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage

import com.google.gson.annotations.SerializedName

data class StoreTypesResponse(
    @SerializedName(value = "friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName(value = "payload") val payload: List<StoreType>?,
    @SerializedName(value = "processStatus") val processStatus: String?,
    @SerializedName(value = "serverTime") val serverTime: Int?
)
