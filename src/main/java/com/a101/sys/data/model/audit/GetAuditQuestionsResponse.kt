/*
 * Gson-mapped response wrapping an AuditQuestionsPayload; status and message are nullable, while
 * the payload is declared non-null.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetAuditQuestionsResponse(
    @SerializedName("processStatus") val processStatus : String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload : AuditQuestionsPayload
)
