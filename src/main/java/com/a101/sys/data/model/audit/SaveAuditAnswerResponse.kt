/*
 * Wraps the server reply to saving audit answers: a status string, an optional message and the
 * saved record.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class SaveAuditAnswerResponse(
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: SaveAuditAnswerPayload
)
