package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import w6.I0_2
import z1.A_2

class DeficitAmountContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // Uses the same 14 and A_2.g0 arguments as most sibling contents. Only the waste content
        // passes a different value.
        InventoryContent(
            dto.totalDeficitAmount,
            dto.partialDeficitAmount,
            dto.continuousDeficitAmount,
            I0_2.c(14),
            A_2.g0
        )
    }
}
