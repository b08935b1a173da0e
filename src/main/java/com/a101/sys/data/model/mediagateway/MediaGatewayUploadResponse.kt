/*
 * Holds the reply to a media upload, which Gson fills from JSON through the key names on each
 * backing field.
 */
package com.a101.sys.data.model.mediagateway

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so an absent key stays null; payload entries can also be null.
 */
data class MediaGatewayUploadResponse(
    @field:SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @field:SerializedName("payload")
    val payload: List<String?>?,
    @field:SerializedName("processStatus")
    val processStatus: String?,
    @field:SerializedName("serverTime")
    val serverTime: Int?,
)
