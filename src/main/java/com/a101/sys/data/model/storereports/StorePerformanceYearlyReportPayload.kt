package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * yearlyTotal may be null; the yearly response holds a list of these.
 */
data class StorePerformanceYearlyReportPayload(
    @b_2("yearlyTotal")
    val yearlyTotal: String?
)
