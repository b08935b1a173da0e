/*
 * Wraps the OTP list reply: Gson fills payload, status, message and server time from the JSON keys
 * shown.
 */
package com.a101.sys.data.model.offline

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * Each parameter defaults to null, so absent keys keep null.
 */
data class GetOtpsResponse(
    @field:SerializedName("payload")
    val payload: GetOtpsResponsePayload? = null,
    @field:SerializedName("processStatus")
    val processStatus: String? = null,
    @field:SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null,
    @field:SerializedName("serverTime")
    val serverTime: Long? = null
)
