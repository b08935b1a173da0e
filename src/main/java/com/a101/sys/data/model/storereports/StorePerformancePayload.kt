package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * Each key ends in "v2" but its property does not, e.g. "dailyTotalv2" maps to dailyTotal. All
 * three default to null, so any subset can be given.
 */
data class StorePerformancePayload(
    @b_2("dailyTotalv2") val dailyTotal: String? = null,
    @b_2("monthlyTotalv2") val monthlyTotal: String? = null,
    @b_2("yearlyTotalv2") val yearlyTotal: String? = null
)
