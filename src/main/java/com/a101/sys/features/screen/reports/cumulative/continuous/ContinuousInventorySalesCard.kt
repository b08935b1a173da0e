/*
 * Renders the sales-revenue card of the report. The DTO's four revenue figures and fixed labels go
 * to PartialInventoryContentRow inside a SimpleInventoryCard, in the same layout as the difference
 * and waste cards.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryContentRow

class ContinuousInventorySalesCard(
    private val dto: ContinuousInventoryCumulativeDTO,
) {
    @Composable
    fun LazyItemScope.Content() {
        // This is the only card here that passes a fourth argument, false, to SimpleInventoryCard;
        // the other cards omit it.
        SimpleInventoryCard(
            "Satış Hasılatı",
            R.drawable.ic_inventory_graph,
            {
                // Revenue figures go in the order total, meat-chicken, bread,
                // fruit-and-vegetables, followed by their labels. A null figure becomes an empty
                // string.
                PartialInventoryContentRow(
                    dto.totalSalesRevenue ?: "",
                    dto.meatChickenSalesRevenue ?: "",
                    dto.breadSalesRevenue ?: "",
                    dto.fruitAndVegetablesSalesRevenue ?: "",
                    "T",
                    "E/T",
                    "E",
                    "M/S",
                )
            },
            false,
        )
    }
}
