/*
 * Passes the DTO's total, partial and continuous waste amounts to InventoryContent at medium
 * weight, with the larger text size noted below.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

/**
 * The DTO is kept private and read only inside invoke, so each call shows the values the instance
 * was built with.
 */
class WasteAmountContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // Only this content passes 15.sp. The other amount contents in this package pass
        // 14.
        InventoryContent(
            dto.totalWasteAmount,
            dto.partialWasteAmount,
            dto.continuousWasteAmount,
            15.sp,
            FontWeight.Medium
        )
    }
}
