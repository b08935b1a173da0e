package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import w6.I0_2
import z1.A_2

class SalesRevenueContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional: total, partial, then continuous. Swapping two of the same
        // type still compiles but shows the wrong figures.
        InventoryContent(
            dto.totalSalesRevenue,
            dto.partialSalesRevenue,
            dto.continuousSalesRevenue,
            I0_2.c(14),
            A_2.g0
        )
    }
}
