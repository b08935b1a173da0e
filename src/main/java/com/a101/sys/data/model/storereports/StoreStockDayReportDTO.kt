/*
 * Holds one stock-day row: material name, piece and stock day, all as non-null strings.
 */
package com.a101.sys.data.model.storereports

data class StoreStockDayReportDTO(
    val materialName: String,
    val piece: String,
    val stockDay: String
)
