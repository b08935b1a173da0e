/*
 * Gson reads the question list, process status and server time into this response envelope.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

/**
 * friendlyMessage is typed Any?, so Gson keeps whatever JSON shape arrives.
 */
data class WorkOrderFormQuestionsResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: Any?,
    @SerializedName("payload") val payload: List<WorkOrderFormQuestionsPayload>?,
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("serverTime") val serverTime: Int?
)
