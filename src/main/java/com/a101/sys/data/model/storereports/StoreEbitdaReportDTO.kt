/*
 * One monthly EBITDA report row held as strings, where the year-on-year change may be null.
 */
package com.a101.sys.data.model.storereports

data class StoreEbitdaReportDTO(
    val month: String,
    val monthAndYear: String,
    val price: String,
    val yearOnYearChanges: String?
)
