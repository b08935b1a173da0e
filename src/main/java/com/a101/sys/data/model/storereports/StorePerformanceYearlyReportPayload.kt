/*
 * Receives one yearlyTotal string from JSON through Gson; it may be null.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StorePerformanceYearlyReportPayload(
    @SerializedName("yearlyTotal")
    val yearlyTotal: String?
)
