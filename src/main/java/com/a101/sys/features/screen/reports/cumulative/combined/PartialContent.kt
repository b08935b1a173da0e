/*
 * Feeds the DTO's partial amounts into InventoryContent as total, partial and continuous values,
 * with the package's shared 14 sp Medium text style.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.text.font.FontWeight

/**
 * Kısmi Tutarı içeriği
 */
@Composable
internal fun PartialContent(dto: CombinedInventoryCumulativeDTO) {
    // Each slot reads its own DTO field; the partial slot's field is partialPartAmount.
    InventoryContent(
        totalValue = dto.totalPartialAmount,
        partialValue = dto.partialPartAmount,
        continuousValue = dto.continuousPartialAmount,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
