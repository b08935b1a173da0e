/*
 * Carries one non-null monthly total as text, unlike the nullable payload.
 */
package com.a101.sys.data.model.storereports

data class StorePerformanceMonthlyReportDTO(
    val monthlyTotal: String
)
