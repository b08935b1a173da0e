package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import w6.I0_2
import z1.A_2

class DifferenceAmountContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // Same total, partial, continuous order as the other contents, so the figures line up
        // across the cards.
        InventoryContent(
            dto.totalDifferenceAmount,
            dto.partialDifferenceAmount,
            dto.continuousDifferenceAmount,
            I0_2.c(14),
            A_2.g0
        )
    }
}
