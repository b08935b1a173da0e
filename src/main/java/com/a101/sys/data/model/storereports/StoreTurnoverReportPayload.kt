/*
 * Gson turnover row; the unannotated list is still read under its own field name.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StoreTurnoverReportPayload(
    @SerializedName("percent") val percent: String?,
    val reportPersonInfos: List<ReportPersonInfo>?
)
