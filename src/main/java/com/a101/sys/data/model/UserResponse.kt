/*
 * Wraps a reply with a status string, a friendly message of any JSON type and an optional
 * UserPayload, all read by Gson.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: Any?,
    @SerializedName("payload")
    val payload: UserPayload?,
    @SerializedName("processStatus")
    val processStatus: String?
)
