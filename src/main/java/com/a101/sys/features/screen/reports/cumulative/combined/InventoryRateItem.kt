/*
 * Renders one lazy-list row: a card with a pie-chart icon whose body hands the DTO's total,
 * partial and continuous inventory rates to InventoryContent.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

@Composable
fun LazyItemScope.InventoryRateItem(
    dto: CombinedInventoryCumulativeDTO
) {
    SimpleInventoryCard(
        title = "Envanter Oranı",
        icon = R.drawable.ic_pie_chart,
        content = {
            InventoryContent(
                totalValue = dto.totalInventoryRate,
                partialValue = dto.partialInventoryRate,
                continuousValue = dto.continuousInventoryRate,
            )
        }
    )
}
