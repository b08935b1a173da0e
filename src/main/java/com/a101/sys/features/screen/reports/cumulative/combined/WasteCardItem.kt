/*
 * Shows the waste amounts as a SimpleInventoryCard titled "Fire Tutarı", whose body WasteContent
 * reads the same DTO.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

/**
 * Fire Tutarı kartı
 */
@Composable
internal fun WasteCardItem(dto: CombinedInventoryCumulativeDTO) {
    // filterImage is not passed, so SimpleInventoryCard's default applies.
    SimpleInventoryCard(
        title = "Fire Tutarı",
        icon = R.drawable.ic_wastage_product_not_found,
        content = { WasteContent(dto) }
    )
}
