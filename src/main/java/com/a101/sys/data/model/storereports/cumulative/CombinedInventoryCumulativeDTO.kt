/*
 * Holds one cumulative inventory report as text, with each metric stored as a total plus partial
 * and continuous values, followed by four sortByTotal and count field pairs and a single date
 * range.
 */
package com.a101.sys.data.model.storereports.cumulative

/**
 * Every field is a non-null String, so numeric values must be parsed before any arithmetic; the
 * generated equals, hashCode and copy cover all 27 constructor properties.
 */
data class CombinedInventoryCumulativeDTO(
    val totalSalesRevenue: String,
    val partialSalesRevenue: String,
    val continuousSalesRevenue: String,
    val totalDifferenceAmount: String,
    val partialDifferenceAmount: String,
    val continuousDifferenceAmount: String,
    val totalWasteAmount: String,
    val partialWasteAmount: String,
    val continuousWasteAmount: String,
    val totalPartialAmount: String,
    val partialPartAmount: String,
    val continuousPartialAmount: String,
    val totalDeficitAmount: String,
    val partialDeficitAmount: String,
    val continuousDeficitAmount: String,
    val totalInventoryRate: String,
    val partialInventoryRate: String,
    val continuousInventoryRate: String,
    val sortByTotalBS: String,
    val sortByTotalSM: String,
    val sortByTotalGM: String,
    val sortByTotalOC: String,
    val totalBSCount: String,
    val totalSMCount: String,
    val totalGMCount: String,
    val totalOCCount: String,
    val cumulativeDateRange: String
)
