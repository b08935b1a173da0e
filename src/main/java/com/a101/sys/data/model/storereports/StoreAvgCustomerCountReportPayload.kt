/*
 * Holds the average customer count report as separate lists of months, years, per-year counts and
 * year-on-year changes, with counts kept as strings.
 */
package com.a101.sys.data.model.storereports

data class StoreAvgCustomerCountReportPayload(
    val months: List<String>?,
    val years: List<Int>?,
    val thisYearAverageCustomerCount: List<String>?,
    val lastYearAverageCustomerCount: List<String>?,
    val yearOnYearChanges: List<String>?,
    val twoYearPreviousAverageCustomerCount: List<String>?
)
