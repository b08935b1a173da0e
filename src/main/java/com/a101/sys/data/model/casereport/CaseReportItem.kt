package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.RemoteImage
import r8.b_2

/**
 * Same fields and b_2 names as CaseReportDetailPayload, all nullable, so readers must handle
 * missing values.
 */
data class CaseReportItem(
    @b_2("date") val date: String?,
    @b_2("description") val description: String?,
    @b_2("id") val id: String?,
    @b_2("imageUrls") val imageUrls: List<RemoteImage>?,
    @b_2("isDone") val isDone: Boolean?,
    @b_2("storeName") val storeName: String?,
    @b_2("storeCode") val storeCode: String?,
    @b_2("creatorUserName") val creatorUserName: String?,
)
