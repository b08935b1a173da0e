package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

/**
 * Satış Hasılatı kartı
 */
@Composable
internal fun SalesRevenueCardItem(dto: CombinedInventoryCumulativeDTO) {
    // This is the only card here that passes filterImage = false. The other cards keep
    // SimpleInventoryCard's default.
    SimpleInventoryCard(
        title = "Satış Hasılatı",
        icon = R.drawable.ic_inventory_graph,
        content = { SalesRevenueContent(dto) },
        filterImage = false
    )
}
