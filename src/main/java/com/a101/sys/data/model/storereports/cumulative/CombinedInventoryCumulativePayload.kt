package com.a101.sys.data.model.storereports.cumulative

import serialization.JsonField

data class CombinedInventoryCumulativePayload(
    @field:JsonField("totalSalesRevenue")        val totalSalesRevenue: String?,
    @field:JsonField("partialSalesRevenue")      val partialSalesRevenue: String?,
    @field:JsonField("continuousSalesRevenue")   val continuousSalesRevenue: String?,
    @field:JsonField("totalDifferenceAmount")    val totalDifferenceAmount: String?,
    @field:JsonField("partialDifferenceAmount")  val partialDifferenceAmount: String?,
    @field:JsonField("continuousDifferenceAmount") val continuousDifferenceAmount: String?,
    @field:JsonField("totalWasteAmount")         val totalWasteAmount: String?,
    @field:JsonField("partialWasteAmount")       val partialWasteAmount: String?,
    @field:JsonField("continuousWasteAmount")    val continuousWasteAmount: String?,
    @field:JsonField("totalPartialAmount")       val totalPartialAmount: String?,
    @field:JsonField("partialPartAmount")        val partialPartAmount: String?,
    @field:JsonField("continuousPartialAmount")  val continuousPartialAmount: String?,
    @field:JsonField("totalDeficitAmount")       val totalDeficitAmount: String?,
    @field:JsonField("partialDeficitAmount")     val partialDeficitAmount: String?,
    @field:JsonField("continuousDeficitAmount")  val continuousDeficitAmount: String?,

    @field:JsonField("totalInventoryRate")       val totalInventoryRate: String?,
    @field:JsonField("partialInventoryRate")     val partialInventoryRate: String?,
    @field:JsonField("continuousInventoryRate")  val continuousInventoryRate: String?,
    @field:JsonField("sortByTotalBS")            val sortByTotalBS: String?,
    @field:JsonField("sortByTotalSM")            val sortByTotalSM: String?,
    @field:JsonField("sortByTotalGM")            val sortByTotalGM: String?,
    @field:JsonField("sortByTotalOC")            val sortByTotalOC: String?,
    @field:JsonField("totalBSCount")             val totalBSCount: String?,
    @field:JsonField("totalSMCount")             val totalSMCount: String?,
    @field:JsonField("totalGMCount")             val totalGMCount: String?,
    @field:JsonField("totalOCCount")             val totalOCCount: String?,
    @field:JsonField("cumulativeDateRange")      val cumulativeDateRange: String?
)
