package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * Both values are nullable text defaulting to null; callers parse and null-check them.
 */
data class MeatChickenTurnoverReportPayload(
    @b_2("totalTurnover")
    val totalTurnover: String? = null,
    @b_2("changeRate")
    val changeRate: String? = null
)
