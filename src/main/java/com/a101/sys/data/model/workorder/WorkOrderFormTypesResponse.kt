/*
 * Gson reads the form type list, process status and an optional FriendlyMessage into this
 * envelope; payload is null when the key is absent.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.FriendlyMessage

import com.google.gson.annotations.SerializedName

data class WorkOrderFormTypesResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<WorkOrderFormTypesPayload>?,
    @SerializedName("processStatus") val processStatus: String?
)
