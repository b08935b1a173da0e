/*
 * Shows the report's date range in a SimpleInventoryCard and passes the whole DTO to
 * PartialInventoryTitleColumn as the card body.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class DateRangeCard(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            title = "Tarih Aralığı",
            icon = R.drawable.ic_date_icon_small,
            content = { PartialInventoryTitleColumn(data) },
        )
    }
}
