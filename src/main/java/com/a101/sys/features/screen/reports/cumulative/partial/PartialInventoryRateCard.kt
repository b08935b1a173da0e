/*
 * Builds the inventory-rate card with a pie-chart icon, feeding four rate strings from the data
 * object into one content row.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

@Composable
internal fun PartialInventoryRateCard(data: PartialInventoryCumulativeDTO) {
    // Each null rate becomes an empty string rather than a placeholder, so a missing total, food,
    // non-food or cold rate shows blank.
    SimpleInventoryCard(
        title = "Envanter Oranı",
        icon = R.drawable.ic_pie_chart,
        content = {
            PartialInventoryContentRow(
                totalValue = data.totalInventoryRate ?: "",
                foodValue = data.foodInventoryRate ?: "",
                nonFoodValue = data.nonFoodInventoryRate ?: "",
                coldValue = data.coldInventoryRate ?: ""
            )
        }
    )
}
