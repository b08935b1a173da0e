/*
 * Holds one title and value pair, both non-null strings.
 */
package com.a101.sys.data.model.storereports

data class StoreMaterialsNotForSaleReportTO(
    val title: String,
    val value: String
)
