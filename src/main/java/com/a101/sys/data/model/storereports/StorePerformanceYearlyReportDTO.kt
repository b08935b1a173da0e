/*
 * Holds one yearly total as a non-null string, unlike the nullable field in the payload.
 */
package com.a101.sys.data.model.storereports

data class StorePerformanceYearlyReportDTO(
    val yearlyTotal: String
)
