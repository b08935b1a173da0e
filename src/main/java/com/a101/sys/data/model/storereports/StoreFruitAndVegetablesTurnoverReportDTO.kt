/*
 * Holds the fruit-and-vegetables turnover report with a non-null list and total; only changeRate
 * may be null.
 */
package com.a101.sys.data.model.storereports

data class StoreFruitAndVegetablesTurnoverReportDTO(
    val fruitAndVegetablesMaterials: List<FruitAndVegetablesMaterial>,
    val totalTurnover: String,
    val changeRate: String?
)
