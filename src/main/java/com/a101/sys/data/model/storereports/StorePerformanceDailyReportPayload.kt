package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * dailyTotal is nullable; building the DTO from this needs a non-null value.
 */
data class StorePerformanceDailyReportPayload(
    @b_2("dailyTotal") val dailyTotal: String?
)
