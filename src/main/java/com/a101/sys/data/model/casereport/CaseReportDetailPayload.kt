/*
 * Gson model of one case report's details read from a response payload; every field is nullable
 * because keys missing from the JSON leave properties null.
 */
package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.RemoteImage
import com.google.gson.annotations.SerializedName

/**
 * JSON keys equal the property names, and there is no time field as CaseReportDetailDTO has.
 */
data class CaseReportDetailPayload(
    @SerializedName("date") val date: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("imageUrls") val imageUrls: List<RemoteImage>?,
    @SerializedName("isDone") val isDone: Boolean?,
    @SerializedName("storeName") val storeName: String?,
    @SerializedName("storeCode") val storeCode: String?,
    @SerializedName("creatorUserName") val creatorUserName: String?,
    )
