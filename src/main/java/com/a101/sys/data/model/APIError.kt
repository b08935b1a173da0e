/*
 * Gson model of a server error body: an optional user-facing message, an untyped payload and a
 * nullable process status.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class APIError(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: Any?,
    @SerializedName("processStatus") val processStatus: String?
)
