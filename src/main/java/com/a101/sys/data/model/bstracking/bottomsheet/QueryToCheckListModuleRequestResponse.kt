/*
 * Response envelope for the checklist-module query, wrapping its payload with process status,
 * friendly message and server time.
 */
package com.a101.sys.data.model.bstracking.bottomsheet

import com.google.gson.annotations.SerializedName

/**
 * Same shape as the bottom checklist response; only the payload type differs.
 */
data class QueryToCheckListModuleRequestResponse(
    @SerializedName("payload")
    val payload: QueryToCheckListModuleRequestPayload? = null,
    @SerializedName("processStatus")
    val processStatus: String? = null,
    @SerializedName("friendlyMessage")
    val friendlyMessage: String? = null,
    @SerializedName("serverTime")
    val serverTime: Long? = null
)
