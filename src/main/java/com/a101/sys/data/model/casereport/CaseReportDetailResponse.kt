package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Payload and processStatus are both nullable, so either may be absent.
 */
data class CaseReportDetailResponse(
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: CaseReportDetailPayload?,
    @b_2("processStatus") val processStatus: String?,
    )
