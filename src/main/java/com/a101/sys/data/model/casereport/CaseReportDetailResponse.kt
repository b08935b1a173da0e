/*
 * Gson envelope for a case report detail reply, carrying a friendly message, the detail payload
 * and a process status, each possibly null.
 */
package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class CaseReportDetailResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: CaseReportDetailPayload?,
    @SerializedName("processStatus") val processStatus: String?,
    )
