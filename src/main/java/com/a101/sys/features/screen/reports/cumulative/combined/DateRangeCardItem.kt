/*
 * Shows the DTO's date range as a SimpleInventoryCard whose body is CumulativeRangeColumn, which
 * reads the same DTO.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

/**
 * Tarih Aralığı kartı
 */
@Composable
internal fun DateRangeCardItem(dto: CombinedInventoryCumulativeDTO) {
    // filterImage is not passed here, so SimpleInventoryCard's default applies.
    SimpleInventoryCard(
        title = "Tarih Aralığı",
        icon = R.drawable.ic_date_icon_small,
        content = { CumulativeRangeColumn(dto) }
    )
}
