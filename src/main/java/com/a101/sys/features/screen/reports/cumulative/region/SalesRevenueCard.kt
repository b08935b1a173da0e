/*
 * Renders the sales-revenue card: a SimpleInventoryCard with a fixed title and the graph icon,
 * whose body delegates to SalesRevenueContent.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class SalesRevenueCard(val dto: RegionInventoryCumulativeDTO) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        // This is the only card in this package that passes a fourth argument, false; the other
        // cards call SimpleInventoryCard with three.
        SimpleInventoryCard(
            "Satış Hasılatı",
            R.drawable.ic_inventory_graph,
            { SalesRevenueContent(dto)() },
            false
        )
    }
}
