/*
 * Gson maps a JSON reply into this type: a status string, an optional FriendlyMessage and a
 * StoreAuditListPage payload, all of them nullable.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreAuditListResponse(
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: StoreAuditListPage?
)
