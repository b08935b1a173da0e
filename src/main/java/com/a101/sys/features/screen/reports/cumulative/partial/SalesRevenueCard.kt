/*
 * Shows sales revenue in a SimpleInventoryCard with SalesRevenueContent as its body. Unlike the
 * sibling cards, it sets the card's fourth parameter explicitly.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class SalesRevenueCard(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun LazyItemScope.Content() {
        // The trailing positional false fills the fourth parameter, which every other card in this
        // package leaves at its default.
        SimpleInventoryCard(
            title = "Satış Hasılatı",
            icon = R.drawable.ic_inventory_graph,
            content = {
                SalesRevenueContent(data).Content()
            },
            false
        )
    }
}
