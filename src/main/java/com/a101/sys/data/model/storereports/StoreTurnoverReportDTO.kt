/*
 * Plain holder that pairs a turnover percent string with per-person report entries.
 */
package com.a101.sys.data.model.storereports

data class StoreTurnoverReportDTO(
    val percent: String?,
    val reportPersonInfos: List<ReportPersonInfo>?
)
