/*
 * Maps the DTO's four waste-amount fields (total, food, non-food and cold) onto one
 * PartialInventoryContentRow.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO

class WasteContent(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun Content() {
        PartialInventoryContentRow(
            totalValue = data.totalWasteAmount ?: "",
            foodValue = data.foodWasteAmount ?: "",
            nonFoodValue = data.nonFoodWasteAmount ?: "",
            coldValue = data.coldWasteAmount ?: "",
        )
    }
}
