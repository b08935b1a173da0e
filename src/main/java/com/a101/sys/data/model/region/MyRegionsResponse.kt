/*
 * Top-level envelope of the region list reply, wrapping a nullable page payload with message,
 * status and server time.
 */
package com.a101.sys.data.model.region

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class MyRegionsResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: MyRegionsPayload?,
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("serverTime") val serverTime: Int?
)
