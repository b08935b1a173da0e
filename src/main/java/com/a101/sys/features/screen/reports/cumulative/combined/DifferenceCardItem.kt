/*
 * Shows the combined difference amounts as a SimpleInventoryCard titled "Fark Tutarı", whose body
 * DifferenceContent reads the same DTO.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

/**
 * Fark Tutarı kartı
 */
@Composable
internal fun DifferenceCardItem(dto: CombinedInventoryCumulativeDTO) {
    // DifferenceContent runs only where SimpleInventoryCard invokes this content lambda;
    // filterImage keeps its default.
    SimpleInventoryCard(
        title = "Fark Tutarı",
        icon = R.drawable.ic_clock_up,
        content = { DifferenceContent(dto) }
    )
}
