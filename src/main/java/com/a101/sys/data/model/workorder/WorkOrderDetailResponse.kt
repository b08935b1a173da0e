/*
 * Wraps a work-order detail reply: the nullable detail payload, a process status string, a
 * friendly message and a titleOrStore value, each mapped from its JSON key.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class WorkOrderDetailResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: WorkOrderDetailPayload?,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("titleOrStore")
    val titleOrStore: String?
)
