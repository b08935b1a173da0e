/*
 * Gson model for the cumulative region inventory report response, pairing the payload with a
 * process status, friendly message and server time.
 */
package com.a101.sys.data.model.storereports.cumulative

import com.a101.sys.data.model.FriendlyMessage

import com.google.gson.annotations.SerializedName

/**
 * All four properties are nullable and have no defaults, so any key missing from the JSON is left
 * null.
 */
data class RegionInventoryCumulativeResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: RegionInventoryCumulativePayload?,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("serverTime")
    val serverTime: Long?
)
