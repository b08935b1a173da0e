/*
 * Holds a store EBITDA report payload as lists that Gson fills through the SerializedName keys,
 * with every list defaulting to empty when not supplied.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StoreEbitdaReportPayload(
    @SerializedName("months") val months: List<String> = listOf(),
    @SerializedName("years") val years: List<Int> = listOf(),
    @SerializedName("thisYearPrices") val thisYearPrices: List<String> = listOf(),
    @SerializedName("lastYearPrices") val lastYearPrices: List<String> = listOf(),
    @SerializedName("thisYearPricesv2") val thisYearPricesV2: List<String> = listOf(),
    @SerializedName("lastYearPricesv2") val lastYearPricesV2: List<String> = listOf(),
    @SerializedName("yearOnYearChanges") val yearOnYearChanges: List<String> = listOf()
)
