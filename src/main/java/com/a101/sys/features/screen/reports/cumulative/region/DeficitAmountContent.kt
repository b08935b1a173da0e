package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

class DeficitAmountContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // Uses the same 14 and FontWeight.Medium arguments as most sibling contents. Only the waste content
        // passes a different value.
        InventoryContent(
            dto.totalDeficitAmount,
            dto.partialDeficitAmount,
            dto.continuousDeficitAmount,
            14.sp,
            FontWeight.Medium
        )
    }
}
