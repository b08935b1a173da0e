/*
 * Maps the DTO's four difference-amount fields (total, food, non-food and cold) onto one
 * PartialInventoryContentRow.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO

class DifferenceContent(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun Content() {
        PartialInventoryContentRow(
            totalValue = data.totalDifferenceAmount ?: "",
            foodValue = data.foodDifferenceAmount ?: "",
            nonFoodValue = data.nonFoodDifferenceAmount ?: "",
            coldValue = data.coldDifferenceAmount ?: "",
        )
    }
}
