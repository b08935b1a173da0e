/*
 * Non-null counterpart of the zero-stock row, holding the day count and the name as strings.
 */
package com.a101.sys.data.model.storereports

data class StoreZeroStockReportDTO(
    val materialDayCount: String,
    val materialName: String
)
