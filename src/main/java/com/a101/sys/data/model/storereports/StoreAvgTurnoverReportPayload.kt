/*
 * Receives the report lists from JSON through Gson, with every field nullable because Gson leaves
 * a missing key null.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

/**
 * Three keys end in v2, and one reads twoYear, so the property names differ from the JSON keys.
 */
data class StoreAvgTurnoverReportPayload(
    @SerializedName("months")
    val months: List<String>?,
    @SerializedName("years")
    val years: List<Int>?,
    @SerializedName("thisYearAverageTurnoversv2")
    val thisYearAverageTurnovers: List<String>?,
    @SerializedName("lastYearAverageTurnoversv2")
    val lastYearAverageTurnovers: List<String>?,
    @SerializedName("yearOnYearChangesv2")
    val yearOnYearChanges: List<String>?,
    @SerializedName("twoYearPreviousAverageTurnovers")
    val twoYearsPreviousAverageTurnovers: List<String>?
)
