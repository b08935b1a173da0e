/*
 * Receives one stock-day row from JSON through Gson: material name, piece and stock day, each a
 * nullable string with no default.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StoreStockDayReportPayload(
    @SerializedName("materialName")
    val materialName: String?,
    @SerializedName("piece")
    val piece: String?,
    @SerializedName("stockDay")
    val stockDay: String?
)
