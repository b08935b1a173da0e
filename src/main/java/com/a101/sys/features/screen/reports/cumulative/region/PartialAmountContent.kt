/*
 * Passes the DTO's total, partial and continuous partial amounts to InventoryContent, with 14.sp
 * text at medium weight.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

class PartialAmountContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // The middle value is read from partialPartAmount, not a field named like its siblings; it
        // must stay second to land in the partial slot.
        InventoryContent(
            dto.totalPartialAmount,
            dto.partialPartAmount,
            dto.continuousPartialAmount,
            14.sp,
            FontWeight.Medium
        )
    }
}
