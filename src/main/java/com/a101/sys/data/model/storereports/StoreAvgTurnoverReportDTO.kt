/*
 * Holds the average-turnover report as non-nullable lists of months, years, three years' averages
 * and year-on-year changes.
 */
package com.a101.sys.data.model.storereports

data class StoreAvgTurnoverReportDTO(
    val months: List<String>,
    val years: List<Int>,
    val thisYearAverageTurnovers: List<String>,
    val lastYearAverageTurnovers: List<String>,
    val twoYearsPreviousAverageTurnovers: List<String>,
    val yearOnYearChanges: List<String>
)
