/*
 * Holds one cumulative partial-inventory report as a flat, immutable record. Sales, difference,
 * waste, partial, deficit and inventory-rate figures each come as total, food, non-food and cold
 * values. BS, SM, GM and OC values are given for food, cold, non-food and the grand total, along
 * with a count for each of the four. A single date-range string closes the record.
 */
package com.a101.sys.data.model.storereports.cumulative

/**
 * None of the 45 constructor parameters has a default, so every call must pass all of them, using
 * null where a value is absent. Amounts and rates are kept as strings exactly as supplied, so any
 * arithmetic or sorting needs parsing with null checks first. Being a data class, it compares by
 * value and can be changed through copy().
 */
data class PartialInventoryCumulativeDTO(

    // --- Satış ---
    val totalSalesRevenue: String?,
    val foodSalesRevenue: String?,
    val nonFoodSalesRevenue: String?,
    val coldSalesRevenue: String?,

    // --- Fark (Difference) ---
    val totalDifferenceAmount: String?,
    val foodDifferenceAmount: String?,
    val nonFoodDifferenceAmount: String?,
    val coldDifferenceAmount: String?,

    // --- Waste ---
    val totalWasteAmount: String?,
    val foodWasteAmount: String?,
    val nonFoodWasteAmount: String?,
    val coldWasteAmount: String?,

    // --- Eksik (Partial) ---
    val totalPartialAmount: String?,
    val foodPartialAmount: String?,
    val nonFoodPartialAmount: String?,
    val coldPartialAmount: String?,

    // --- Açık (Deficit) ---
    val totalDeficitAmount: String?,
    val foodDeficitAmount: String?,
    val nonFoodDeficitAmount: String?,
    val coldDeficitAmount: String?,

    // --- Envanter Oranı ---
    val totalInventoryRate: String?,
    val foodInventoryRate: String?,
    val nonFoodInventoryRate: String?,
    val coldInventoryRate: String?,

    // --- BS/SM/GM/OC Breakdown: Food ---
    val sortByFoodBS: String?,
    val sortByFoodSM: String?,
    val sortByFoodGM: String?,
    val sortByFoodOC: String?,

    // --- BS/SM/GM/OC Breakdown: Cold ---
    val sortByColdBS: String?,
    val sortByColdSM: String?,
    val sortByColdGM: String?,
    val sortByColdOC: String?,

    // --- BS/SM/GM/OC Breakdown: Non-Food ---
    val sortByNonFoodBS: String?,
    val sortByNonFoodSM: String?,
    val sortByNonFoodGM: String?,
    val sortByNonFoodOC: String?,

    // --- BS/SM/GM/OC Breakdown: Grand Total ---
    val sortByGrandTotalBS: String?,
    val sortByGrandTotalSM: String?,
    val sortByGrandTotalGM: String?,
    val sortByGrandTotalOC: String?,

    // --- Count Breakdown ---
    val totalBSCount: String?,
    val totalSMCount: String?,
    val totalGMCount: String?,
    val totalOCCount: String?,

    // --- Tarih Aralığı ---
    val cumulativeDateRange: String?
)
