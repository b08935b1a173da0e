package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.RemoteImage
import com.google.gson.annotations.SerializedName

/**
 * Same fields and SerializedName names as CaseReportDetailPayload, all nullable, so readers must handle
 * missing values.
 */
data class CaseReportItem(
    @SerializedName("date") val date: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("imageUrls") val imageUrls: List<RemoteImage>?,
    @SerializedName("isDone") val isDone: Boolean?,
    @SerializedName("storeName") val storeName: String?,
    @SerializedName("storeCode") val storeCode: String?,
    @SerializedName("creatorUserName") val creatorUserName: String?,
)
