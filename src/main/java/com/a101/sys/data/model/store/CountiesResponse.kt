/*
 * Gson-mapped reply carrying a nullable list of County entries alongside process status, friendly
 * message and server time.
 */
package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass all four.
 */
data class CountiesResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: List<County>?,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("serverTime")
    val serverTime: Int?
)
