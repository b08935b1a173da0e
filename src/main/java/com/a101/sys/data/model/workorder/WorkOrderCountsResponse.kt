/*
 * Carries one work order count as a non-null Int payload, beside a friendly message and a process
 * status string.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class WorkOrderCountsResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: Int,
    @SerializedName("processStatus")
    val processStatus: String?
)
