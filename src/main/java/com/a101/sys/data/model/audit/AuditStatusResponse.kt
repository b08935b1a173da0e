/*
 * Gson-mapped response wrapping an ongoing-audit flag; status and message are nullable, but
 * payload is declared non-null.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class AuditStatusResponse(
    @SerializedName("processStatus") val processStatus : String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload :AuditStatusPayload
)
