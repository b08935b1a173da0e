package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import w6.I0_2
import z1.A_2

class WasteAmountContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // Only this content passes 15 to I0_2.c. The other amount contents in this package pass
        // 14.
        InventoryContent(
            dto.totalWasteAmount,
            dto.partialWasteAmount,
            dto.continuousWasteAmount,
            I0_2.c(15),
            A_2.g0
        )
    }
}
