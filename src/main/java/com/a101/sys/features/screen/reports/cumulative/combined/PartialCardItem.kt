/*
 * Shows the partial amounts as a SimpleInventoryCard titled "Kısmi Tutarı", whose body
 * PartialContent reads the same DTO.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

/**
 * Kısmi Tutarı kartı
 */
@Composable
internal fun PartialCardItem(dto: CombinedInventoryCumulativeDTO) {
    // No filterImage argument is given, so SimpleInventoryCard's default applies.
    SimpleInventoryCard(
        title = "Kısmi Tutarı",
        icon = R.drawable.ic_partial_inventory_new,
        content = { PartialContent(dto) }
    )
}
