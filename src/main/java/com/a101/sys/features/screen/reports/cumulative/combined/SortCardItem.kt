/*
 * Shows the ranking figures as a SimpleInventoryCard titled "Sıralama (Toplama göre)", with
 * SortItemsContent as the body reading the same DTO.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

/**
 * Sıralama kartı (Toplama göre)
 */
@Composable
internal fun SortCardItem(dto: CombinedInventoryCumulativeDTO) {
    // filterImage is left at SimpleInventoryCard's default.
    SimpleInventoryCard(
        title = "Sıralama (Toplama göre)",
        icon = R.drawable.ic_cumulative_sort,
        content = { SortItemsContent(dto) }
    )
}
