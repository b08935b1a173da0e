/*
 * Passes the DTO's total, partial and continuous sales revenue to InventoryContent, with the same
 * 14.sp size and medium weight as the other amount contents.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

class SalesRevenueContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // The order is total, then partial, then continuous, matching every other amount content
        // here, so the rows line up across cards.
        InventoryContent(
            dto.totalSalesRevenue,
            dto.partialSalesRevenue,
            dto.continuousSalesRevenue,
            14.sp,
            FontWeight.Medium
        )
    }
}
