/*
 * Holds one cumulative continuous-inventory report as flat text: totals and meat-chicken, bread
 * and fruit-and-vegetables figures for revenue, difference, waste, partial, deficit and rate, plus
 * sort-by and count fields keyed by BS, SM, GM and OC, and a date-range label.
 */
package com.a101.sys.data.model.storereports.cumulative

/**
 * All 45 properties are nullable Strings, so callers get amounts and rates unparsed and possibly
 * absent, and must null-check and parse them. Since every parameter has the same type, building
 * this by position or destructuring it can silently swap values, so named arguments are the safer
 * choice.
 */
data class ContinuousInventoryCumulativeDTO(
    val totalSalesRevenue: String?,
    val meatChickenSalesRevenue: String?,
    val breadSalesRevenue: String?,
    val fruitAndVegetablesSalesRevenue: String?,
    val totalDifferenceAmount: String?,
    val meatChickenDifferenceAmount: String?,
    val breadDifferenceAmount: String?,
    val fruitAndVegetablesDifferenceAmount: String?,
    val totalWasteAmount: String?,
    val meatChickenWasteAmount: String?,
    val breadWasteAmount: String?,
    val fruitAndVegetablesWasteAmount: String?,
    val totalPartialAmount: String?,
    val meatChickenPartialAmount: String?,
    val breadPartialAmount: String?,
    val fruitAndVegetablesPartialAmount: String?,
    val totalDeficitAmount: String?,
    val meatChickenDeficitAmount: String?,
    val breadDeficitAmount: String?,
    val fruitAndVegetablesDeficitAmount: String?,
    val totalInventoryRate: String?,
    val meatChickenInventoryRate: String?,
    val breadInventoryRate: String?,
    val fruitAndVegetablesInventoryRate: String?,
    val sortByMeatChickenBS: String?,
    val sortByMeatChickenSM: String?,
    val sortByMeatChickenGM: String?,
    val sortByMeatChickenOC: String?,
    val sortByFruitAndVegetablesBS: String?,
    val sortByFruitAndVegetablesSM: String?,
    val sortByFruitAndVegetablesGM: String?,
    val sortByFruitAndVegetablesOC: String?,
    val sortByBreadBS: String?,
    val sortByBreadSM: String?,
    val sortByBreadGM: String?,
    val sortByBreadOC: String?,
    val sortByGrandTotalBS: String?,
    val sortByGrandTotalSM: String?,
    val sortByGrandTotalGM: String?,
    val sortByGrandTotalOC: String?,
    val totalBSCount: String?,
    val totalSMCount: String?,
    val totalGMCount: String?,
    val totalOCCount: String?,
    val cumulativeDateRange: String?
)
