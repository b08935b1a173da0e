/*
 * Holds one cumulative continuous-inventory report as a flat set of nullable strings that Gson
 * fills from JSON by key. The figures give a total and three product groups (meat and chicken,
 * bread, fruit and vegetables) for sales revenue, difference, waste, partial, deficit and
 * inventory rate. These are followed by sortBy and count fields for each BS, SM, GM and OC suffix,
 * and a single date-range string. Nothing is parsed or formatted here, so callers must turn these
 * strings into numbers or display text themselves.
 */
package com.a101.sys.data.model.storereports.cumulative

import com.google.gson.annotations.SerializedName

data class ContinuousInventoryCumulativePayload(
    @field:SerializedName("totalSalesRevenue") val totalSalesRevenue: String?,
    @field:SerializedName("meatChickenSalesRevenue") val meatChickenSalesRevenue: String?,
    @field:SerializedName("breadSalesRevenue") val breadSalesRevenue: String?,
    @field:SerializedName("fruitAndVegetablesSalesRevenue") val fruitAndVegetablesSalesRevenue: String?,
    @field:SerializedName("totalDifferenceAmount") val totalDifferenceAmount: String?,
    @field:SerializedName("meatChickenDifferenceAmount") val meatChickenDifferenceAmount: String?,
    @field:SerializedName("breadDifferenceAmount") val breadDifferenceAmount: String?,
    @field:SerializedName("fruitAndVegetablesDifferenceAmount") val fruitAndVegetablesDifferenceAmount: String?,
    @field:SerializedName("totalWasteAmount") val totalWasteAmount: String?,
    @field:SerializedName("meatChickenWasteAmount") val meatChickenWasteAmount: String?,
    @field:SerializedName("breadWasteAmount") val breadWasteAmount: String?,
    @field:SerializedName("fruitAndVegetablesWasteAmount") val fruitAndVegetablesWasteAmount: String?,
    @field:SerializedName("totalPartialAmount") val totalPartialAmount: String?,
    @field:SerializedName("meatChickenPartialAmount") val meatChickenPartialAmount: String?,
    @field:SerializedName("breadPartialAmount") val breadPartialAmount: String?,
    @field:SerializedName("fruitAndVegetablesPartialAmount") val fruitAndVegetablesPartialAmount: String?,
    @field:SerializedName("totalDeficitAmount") val totalDeficitAmount: String?,
    @field:SerializedName("meatChickenDeficitAmount") val meatChickenDeficitAmount: String?,
    @field:SerializedName("breadDeficitAmount") val breadDeficitAmount: String?,
    @field:SerializedName("fruitAndVegetablesDeficitAmount") val fruitAndVegetablesDeficitAmount: String?,
    @field:SerializedName("totalInventoryRate") val totalInventoryRate: String?,
    @field:SerializedName("meatChickenInventoryRate") val meatChickenInventoryRate: String?,
    @field:SerializedName("breadInventoryRate") val breadInventoryRate: String?,
    @field:SerializedName("fruitAndVegetablesInventoryRate") val fruitAndVegetablesInventoryRate: String?,
    @field:SerializedName("sortByMeatChickenBS") val sortByMeatChickenBS: String?,
    @field:SerializedName("sortByMeatChickenSM") val sortByMeatChickenSM: String?,
    @field:SerializedName("sortByMeatChickenGM") val sortByMeatChickenGM: String?,
    @field:SerializedName("sortByMeatChickenOC") val sortByMeatChickenOC: String?,
    @field:SerializedName("sortByFruitAndVegetablesBS") val sortByFruitAndVegetablesBS: String?,
    @field:SerializedName("sortByFruitAndVegetablesSM") val sortByFruitAndVegetablesSM: String?,
    @field:SerializedName("sortByFruitAndVegetablesGM") val sortByFruitAndVegetablesGM: String?,
    @field:SerializedName("sortByFruitAndVegetablesOC") val sortByFruitAndVegetablesOC: String?,
    @field:SerializedName("sortByBreadBS") val sortByBreadBS: String?,
    @field:SerializedName("sortByBreadSM") val sortByBreadSM: String?,
    @field:SerializedName("sortByBreadGM") val sortByBreadGM: String?,
    @field:SerializedName("sortByBreadOC") val sortByBreadOC: String?,
    @field:SerializedName("sortByGrandTotalBS") val sortByGrandTotalBS: String?,
    @field:SerializedName("sortByGrandTotalSM") val sortByGrandTotalSM: String?,
    @field:SerializedName("sortByGrandTotalGM") val sortByGrandTotalGM: String?,
    @field:SerializedName("sortByGrandTotalOC") val sortByGrandTotalOC: String?,
    @field:SerializedName("totalBSCount") val totalBSCount: String?,
    @field:SerializedName("totalSMCount") val totalSMCount: String?,
    @field:SerializedName("totalGMCount") val totalGMCount: String?,
    @field:SerializedName("totalOCCount") val totalOCCount: String?,
    @field:SerializedName("cumulativeDateRange") val cumulativeDateRange: String?
)
