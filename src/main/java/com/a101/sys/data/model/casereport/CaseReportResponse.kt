/*
 * Wraps one page of case reports with a status string and an optional FriendlyMessage, all
 * nullable.
 */
package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.FriendlyMessage

import com.google.gson.annotations.SerializedName

data class CaseReportResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: CaseReportPayload?,
    @SerializedName("processStatus")
    val processStatus: String?
)
