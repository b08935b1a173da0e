/*
 * Gson row of a zero-stock report, with a material name and its day count, both nullable strings.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StoreZeroStockReportPayload(
    @SerializedName("materialDayCount") val materialDayCount: String?,
    @SerializedName("materialName") val materialName: String?
)
