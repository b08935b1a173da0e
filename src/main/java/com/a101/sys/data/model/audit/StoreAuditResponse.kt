/*
 * Wraps a StoreAuditPage with a status string and an optional FriendlyMessage. Unlike the list
 * reply, its payload is declared non-null.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreAuditResponse(
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: StoreAuditPage
)
