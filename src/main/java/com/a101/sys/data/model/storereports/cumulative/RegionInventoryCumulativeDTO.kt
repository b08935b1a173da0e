/*
 * Holds one region's cumulative inventory report as text, with each measure given as a total,
 * partial and continuous triple, then sort and count fields and a date range.
 */
package com.a101.sys.data.model.storereports.cumulative

/**
 * Every field is a non-null String, so figures must be parsed before any arithmetic, and generated
 * equality compares the exact text rather than the numeric value.
 */
data class RegionInventoryCumulativeDTO(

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
