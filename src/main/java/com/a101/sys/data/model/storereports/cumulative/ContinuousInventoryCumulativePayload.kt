package com.a101.sys.data.model.storereports.cumulative

/**
 * Every value, including amounts, rates, counts and the date range, is held as nullable text, so
 * any field may be null and callers must parse and handle nulls themselves. Each property's
 * annotation repeats its own name as a string, so renaming a property leaves that string unchanged
 * unless it is edited too. The fields follow a fixed grid: total plus meatChicken, bread and
 * fruitAndVegetables for each measure, and BS/SM/GM/OC for each sortBy group. Data-class equality
 * compares the raw strings, so "1" and "1.0" are not equal. No parameter has a default, so every
 * constructor call must pass all fields.
 */
data class ContinuousInventoryCumulativePayload(
    @field:r8.b_2("totalSalesRevenue") val totalSalesRevenue: String?,
    @field:r8.b_2("meatChickenSalesRevenue") val meatChickenSalesRevenue: String?,
    @field:r8.b_2("breadSalesRevenue") val breadSalesRevenue: String?,
    @field:r8.b_2("fruitAndVegetablesSalesRevenue") val fruitAndVegetablesSalesRevenue: String?,
    @field:r8.b_2("totalDifferenceAmount") val totalDifferenceAmount: String?,
    @field:r8.b_2("meatChickenDifferenceAmount") val meatChickenDifferenceAmount: String?,
    @field:r8.b_2("breadDifferenceAmount") val breadDifferenceAmount: String?,
    @field:r8.b_2("fruitAndVegetablesDifferenceAmount") val fruitAndVegetablesDifferenceAmount: String?,
    @field:r8.b_2("totalWasteAmount") val totalWasteAmount: String?,
    @field:r8.b_2("meatChickenWasteAmount") val meatChickenWasteAmount: String?,
    @field:r8.b_2("breadWasteAmount") val breadWasteAmount: String?,
    @field:r8.b_2("fruitAndVegetablesWasteAmount") val fruitAndVegetablesWasteAmount: String?,
    @field:r8.b_2("totalPartialAmount") val totalPartialAmount: String?,
    @field:r8.b_2("meatChickenPartialAmount") val meatChickenPartialAmount: String?,
    @field:r8.b_2("breadPartialAmount") val breadPartialAmount: String?,
    @field:r8.b_2("fruitAndVegetablesPartialAmount") val fruitAndVegetablesPartialAmount: String?,
    @field:r8.b_2("totalDeficitAmount") val totalDeficitAmount: String?,
    @field:r8.b_2("meatChickenDeficitAmount") val meatChickenDeficitAmount: String?,
    @field:r8.b_2("breadDeficitAmount") val breadDeficitAmount: String?,
    @field:r8.b_2("fruitAndVegetablesDeficitAmount") val fruitAndVegetablesDeficitAmount: String?,
    @field:r8.b_2("totalInventoryRate") val totalInventoryRate: String?,
    @field:r8.b_2("meatChickenInventoryRate") val meatChickenInventoryRate: String?,
    @field:r8.b_2("breadInventoryRate") val breadInventoryRate: String?,
    @field:r8.b_2("fruitAndVegetablesInventoryRate") val fruitAndVegetablesInventoryRate: String?,
    @field:r8.b_2("sortByMeatChickenBS") val sortByMeatChickenBS: String?,
    @field:r8.b_2("sortByMeatChickenSM") val sortByMeatChickenSM: String?,
    @field:r8.b_2("sortByMeatChickenGM") val sortByMeatChickenGM: String?,
    @field:r8.b_2("sortByMeatChickenOC") val sortByMeatChickenOC: String?,
    @field:r8.b_2("sortByFruitAndVegetablesBS") val sortByFruitAndVegetablesBS: String?,
    @field:r8.b_2("sortByFruitAndVegetablesSM") val sortByFruitAndVegetablesSM: String?,
    @field:r8.b_2("sortByFruitAndVegetablesGM") val sortByFruitAndVegetablesGM: String?,
    @field:r8.b_2("sortByFruitAndVegetablesOC") val sortByFruitAndVegetablesOC: String?,
    @field:r8.b_2("sortByBreadBS") val sortByBreadBS: String?,
    @field:r8.b_2("sortByBreadSM") val sortByBreadSM: String?,
    @field:r8.b_2("sortByBreadGM") val sortByBreadGM: String?,
    @field:r8.b_2("sortByBreadOC") val sortByBreadOC: String?,
    @field:r8.b_2("sortByGrandTotalBS") val sortByGrandTotalBS: String?,
    @field:r8.b_2("sortByGrandTotalSM") val sortByGrandTotalSM: String?,
    @field:r8.b_2("sortByGrandTotalGM") val sortByGrandTotalGM: String?,
    @field:r8.b_2("sortByGrandTotalOC") val sortByGrandTotalOC: String?,
    @field:r8.b_2("totalBSCount") val totalBSCount: String?,
    @field:r8.b_2("totalSMCount") val totalSMCount: String?,
    @field:r8.b_2("totalGMCount") val totalGMCount: String?,
    @field:r8.b_2("totalOCCount") val totalOCCount: String?,
    @field:r8.b_2("cumulativeDateRange") val cumulativeDateRange: String?
)
