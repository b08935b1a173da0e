package com.a101.sys.data.model.storereports

import r8.b_2

/**
 * Every list defaults to empty when omitted; prices and changes are held as strings, not numbers.
 */
data class StoreEbitdaReportPayload(
    @b_2("months") val months: List<String> = listOf(),
    @b_2("years") val years: List<Int> = listOf(),
    @b_2("thisYearPrices") val thisYearPrices: List<String> = listOf(),
    @b_2("lastYearPrices") val lastYearPrices: List<String> = listOf(),
    @b_2("thisYearPricesv2") val thisYearPricesV2: List<String> = listOf(),
    @b_2("lastYearPricesv2") val lastYearPricesV2: List<String> = listOf(),
    @b_2("yearOnYearChanges") val yearOnYearChanges: List<String> = listOf()
)
