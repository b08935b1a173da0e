/*
 * Feeds the DTO's four rates into the shared partial-inventory row with fixed labels.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryContentRow

@Composable
internal fun ContinuousInventoryRateRows(data: ContinuousInventoryCumulativeDTO) {
    // Rates map by position: total, meat-chicken, bread and fruit-and-vegetables go to the total,
    // food, nonfood and cold slots, and each rate is passed through orEmpty first.
    PartialInventoryContentRow(
        totalValue = data.totalInventoryRate.orEmpty(),
        foodValue = data.meatChickenInventoryRate.orEmpty(),
        nonFoodValue = data.breadInventoryRate.orEmpty(),
        coldValue = data.fruitAndVegetablesInventoryRate.orEmpty(),
        firstLetter = "T",
        secondLetter = "E/T",
        thirdLetter = "E",
        fourthLetter = "M/S",
    )
}
