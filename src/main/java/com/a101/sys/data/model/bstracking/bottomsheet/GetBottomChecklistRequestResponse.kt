/*
 * Gson-mapped response envelope for a bottom checklist request, pairing its payload with process
 * status, a friendly message and server time.
 */
package com.a101.sys.data.model.bstracking.bottomsheet

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys the JSON omits stay null.
 */
data class GetBottomChecklistRequestResponse(
    @SerializedName("payload")
    val payload: GetBottomChecklistRequestPayload? = null,
    @SerializedName("processStatus")
    val processStatus: String? = null,
    @SerializedName("friendlyMessage")
    val friendlyMessage: String? = null,
    @SerializedName("serverTime")
    val serverTime: Long? = null
)
