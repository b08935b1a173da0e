package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * Fields are nullable without defaults, so each must be passed, possibly as null.
 */
data class StoreStockDayReportPayload(
    @b_2("materialName")
    val materialName: String?,
    @b_2("piece")
    val piece: String?,
    @b_2("stockDay")
    val stockDay: String?
)
