/*
 * Gson fills these fields from the JSON keys processStatus, friendlyMessage and payload, named
 * explicitly through SerializedName; only payload is declared non-null.
 */
package com.a101.sys.data.model.bread

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetMosTokenResponse(
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: String
)
