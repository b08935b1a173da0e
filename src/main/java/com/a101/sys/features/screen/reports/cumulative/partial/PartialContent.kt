/*
 * Maps the DTO's four partial-amount fields (total, food, non-food and cold) onto a single
 * PartialInventoryContentRow.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO

class PartialContent(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun Content() {
        PartialInventoryContentRow(
            totalValue = data.totalPartialAmount ?: "",
            foodValue = data.foodPartialAmount ?: "",
            nonFoodValue = data.nonFoodPartialAmount ?: "",
            coldValue = data.coldPartialAmount ?: "",
        )
    }
}
