package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * monthlyTotal is nullable; building the DTO from this needs a non-null value.
 */
data class StorePerformanceMonthlyReportPayload(
    @b_2("monthlyTotal") val monthlyTotal: String?
)
