/*
 * Gson reads the monthlyTotal key here; it stays null when absent.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StorePerformanceMonthlyReportPayload(
    @SerializedName("monthlyTotal") val monthlyTotal: String?
)
