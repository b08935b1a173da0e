/*
 * Shows the partial amounts in a SimpleInventoryCard with the partial-inventory icon. A
 * PartialContent built from the same DTO forms the card body.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class PartialCard(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            icon = R.drawable.ic_partial_inventory_new,
            title = "Kısmi Tutarı",
            content = {
                PartialContent(data).Content()
            }
        )
    }
}
