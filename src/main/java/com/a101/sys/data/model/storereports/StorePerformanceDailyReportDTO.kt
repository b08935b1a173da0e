/*
 * Carries one non-null daily total as text, unlike the nullable payload.
 */
package com.a101.sys.data.model.storereports

data class StorePerformanceDailyReportDTO(
    val dailyTotal: String
)
