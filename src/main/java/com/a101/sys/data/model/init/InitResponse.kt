/*
 * Gson model for the init response: processStatus, friendlyMessage and payload are mapped from
 * matching JSON keys, and every field is nullable.
 */
package com.a101.sys.data.model.init

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class InitResponse(
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: InitPayload?
)
