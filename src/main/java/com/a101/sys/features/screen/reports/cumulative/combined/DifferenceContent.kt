/*
 * Maps the DTO's total, partial and continuous difference amounts onto InventoryContent's three
 * value slots, styled like the other amount contents in this package.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.text.font.FontWeight

/**
 * Fark Tutarı içeriği
 */
@Composable
internal fun DifferenceContent(dto: CombinedInventoryCumulativeDTO) {
    // Only the three difference fields vary between amount contents; the 14 sp Medium style stays
    // fixed.
    InventoryContent(
        totalValue = dto.totalDifferenceAmount,
        partialValue = dto.partialDifferenceAmount,
        continuousValue = dto.continuousDifferenceAmount,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
