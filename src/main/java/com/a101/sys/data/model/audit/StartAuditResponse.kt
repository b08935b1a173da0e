/*
 * Wraps the reply to starting an audit, pairing a nullable status and message with a required
 * StartAuditPayload.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StartAuditResponse(
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: StartAuditPayload
)
