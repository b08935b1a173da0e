/*
 * Holds daily, monthly and yearly totals as optional strings, each defaulting to null.
 */
package com.a101.sys.data.model.storereports

data class StorePerformanceReportDTO(
    val dailyTotal: String? = null,
    val monthlyTotal: String? = null,
    val yearlyTotal: String? = null
)
