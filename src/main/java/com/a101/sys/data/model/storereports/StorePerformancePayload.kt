/*
 * Property names differ from the JSON keys, which end in v2; each total defaults to null when
 * absent.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StorePerformancePayload(
    @SerializedName("dailyTotalv2") val dailyTotal: String? = null,
    @SerializedName("monthlyTotalv2") val monthlyTotal: String? = null,
    @SerializedName("yearlyTotalv2") val yearlyTotal: String? = null
)
