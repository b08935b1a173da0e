/*
 * Holds total turnover and change rate as nullable strings, with their JSON keys fixed by
 * serialized names.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class MeatChickenTurnoverReportPayload(
    @SerializedName("totalTurnover")
    val totalTurnover: String? = null,
    @SerializedName("changeRate")
    val changeRate: String? = null
)
