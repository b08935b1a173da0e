package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.text.font.FontWeight

/**
 * Satış Hasılatı içeriği
 */
@Composable
internal fun SalesRevenueContent(dto: CombinedInventoryCumulativeDTO) {
    // Maps total, partial and continuous revenue. Every amount content in this package uses 14 sp
    // with FontWeight.Medium.
    InventoryContent(
        totalValue = dto.totalSalesRevenue,
        partialValue = dto.partialSalesRevenue,
        continuousValue = dto.continuousSalesRevenue,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
