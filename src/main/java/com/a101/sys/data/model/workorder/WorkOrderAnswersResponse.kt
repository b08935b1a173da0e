/*
 * Wraps a list of work order questions with a friendly message and a process status string, as
 * Gson reads them.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class WorkOrderAnswersResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: List<WorkOrderAnswersPayload>?,
    @SerializedName("processStatus")
    val processStatus: String?
)
