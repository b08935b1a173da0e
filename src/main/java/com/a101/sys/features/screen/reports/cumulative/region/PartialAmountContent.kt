package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import w6.I0_2
import z1.A_2

class PartialAmountContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // Total, partial and continuous figures go in that positional order, matching the other
        // amount contents in this package.
        InventoryContent(
            dto.totalPartialAmount,
            dto.partialPartAmount,
            dto.continuousPartialAmount,
            I0_2.c(14),
            A_2.g0
        )
    }
}
