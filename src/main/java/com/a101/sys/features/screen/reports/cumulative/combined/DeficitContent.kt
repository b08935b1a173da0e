package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.text.font.FontWeight

/**
 * Eksik tutar içeriği
 */
@Composable
internal fun DeficitContent(dto: CombinedInventoryCumulativeDTO) {
    // Deficit amounts use the same three-column InventoryContent, 14 sp and FontWeight.Medium, as every other
    // amount content here.
    InventoryContent(
        totalValue = dto.totalDeficitAmount,
        partialValue = dto.partialDeficitAmount,
        continuousValue = dto.continuousDeficitAmount,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
