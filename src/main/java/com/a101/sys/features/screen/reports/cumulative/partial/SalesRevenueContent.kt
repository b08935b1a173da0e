/*
 * Feeds the DTO's total, food, non-food and cold sales-revenue fields into one
 * PartialInventoryContentRow.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO

class SalesRevenueContent(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun Content() {
        PartialInventoryContentRow(
            totalValue = data.totalSalesRevenue ?: "",
            foodValue = data.foodSalesRevenue ?: "",
            nonFoodValue = data.nonFoodSalesRevenue ?: "",
            coldValue = data.coldSalesRevenue ?: "",
        )
    }
}
