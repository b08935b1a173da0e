/*
 * Passes the DTO's total, partial and continuous difference amounts to InventoryContent, with
 * 14.sp text at medium weight.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

class DifferenceAmountContent(
    private val dto: RegionInventoryCumulativeDTO
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so the total, partial, continuous order must match
        // InventoryContent; if the types agree, a swap would still compile but show a figure in
        // the wrong slot.
        InventoryContent(
            dto.totalDifferenceAmount,
            dto.partialDifferenceAmount,
            dto.continuousDifferenceAmount,
            14.sp,
            FontWeight.Medium
        )
    }
}
