/*
 * Top-level Gson-mapped work order reply that wraps the paged payload with a FriendlyMessage and a
 * processStatus string, all nullable.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class WorkOrdersResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: WorkOrdersPayload?,
    @SerializedName("processStatus") val processStatus: String?
)
