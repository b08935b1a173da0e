/*
 * Maps the DTO's total, partial and continuous waste amounts onto InventoryContent's three value
 * slots, using the package's shared 14 sp Medium style.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.InventoryContent
import androidx.compose.ui.text.font.FontWeight

/**
 * Fire Tutarı içeriği
 */
@Composable
internal fun WasteContent(dto: CombinedInventoryCumulativeDTO) {
    // Named arguments keep each waste field in its intended slot regardless of parameter order.
    InventoryContent(
        totalValue = dto.totalWasteAmount,
        partialValue = dto.partialWasteAmount,
        continuousValue = dto.continuousWasteAmount,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
