/*
 * Holds one cumulative regional inventory report as Gson reads it from JSON, with every value kept
 * as a nullable string. Most figures come in total, partial and continuous triples for revenue,
 * difference, waste, partial, deficit and inventory rate. These are followed by four sort values,
 * four counts and a date range. Nothing here parses numbers, so callers must convert the strings
 * themselves and handle null.
 */
package com.a101.sys.data.model.storereports.cumulative

import com.google.gson.annotations.SerializedName

/**
 * Each annotation targets the backing Java field because Gson reads and writes fields by
 * reflection. Since every property is nullable, a key missing from the response leaves that
 * property null without breaking a non-null type.
 */
data class RegionInventoryCumulativePayload(

    @field:SerializedName("totalSalesRevenue") val totalSalesRevenue: String?,
    @field:SerializedName("partialSalesRevenue") val partialSalesRevenue: String?,
    @field:SerializedName("continuousSalesRevenue") val continuousSalesRevenue: String?,

    @field:SerializedName("totalDifferenceAmount") val totalDifferenceAmount: String?,
    @field:SerializedName("partialDifferenceAmount") val partialDifferenceAmount: String?,
    @field:SerializedName("continuousDifferenceAmount") val continuousDifferenceAmount: String?,

    @field:SerializedName("totalWasteAmount") val totalWasteAmount: String?,
    @field:SerializedName("partialWasteAmount") val partialWasteAmount: String?,
    @field:SerializedName("continuousWasteAmount") val continuousWasteAmount: String?,

    @field:SerializedName("totalPartialAmount") val totalPartialAmount: String?,
    @field:SerializedName("partialPartAmount") val partialPartAmount: String?,
    @field:SerializedName("continuousPartialAmount") val continuousPartialAmount: String?,

    @field:SerializedName("totalDeficitAmount") val totalDeficitAmount: String?,
    @field:SerializedName("partialDeficitAmount") val partialDeficitAmount: String?,
    @field:SerializedName("continuousDeficitAmount") val continuousDeficitAmount: String?,

    @field:SerializedName("totalInventoryRate") val totalInventoryRate: String?,
    @field:SerializedName("partialInventoryRate") val partialInventoryRate: String?,
    @field:SerializedName("continuousInventoryRate") val continuousInventoryRate: String?,

    @field:SerializedName("sortByTotalBS") val sortByTotalBS: String?,
    @field:SerializedName("sortByTotalSM") val sortByTotalSM: String?,
    @field:SerializedName("sortByTotalGM") val sortByTotalGM: String?,
    @field:SerializedName("sortByTotalOC") val sortByTotalOC: String?,

    @field:SerializedName("totalBSCount") val totalBSCount: String?,
    @field:SerializedName("totalSMCount") val totalSMCount: String?,
    @field:SerializedName("totalGMCount") val totalGMCount: String?,
    @field:SerializedName("totalOCCount") val totalOCCount: String?,

    @field:SerializedName("cumulativeDateRange") val cumulativeDateRange: String?


)
