package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.FriendlyMessage

import r8.b_2

/**
 * Payload and processStatus are nullable; check both before reading page data.
 */
data class CaseReportResponse(
    @b_2("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @b_2("payload")
    val payload: CaseReportPayload?,
    @b_2("processStatus")
    val processStatus: String?
)
