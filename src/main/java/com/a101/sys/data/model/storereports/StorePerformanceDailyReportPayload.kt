/*
 * Gson reads the dailyTotal key here; it stays null when absent.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StorePerformanceDailyReportPayload(
    @SerializedName("dailyTotal") val dailyTotal: String?
)
