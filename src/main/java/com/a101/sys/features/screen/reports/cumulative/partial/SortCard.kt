/*
 * Shows the grand-total sort ranking in a SimpleInventoryCard, with a SortItemsContent built from
 * the same DTO as its body.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class SortCard(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            title = "Sıralama (Toplama göre)",
            icon = R.drawable.ic_cumulative_sort,
            content = {
                SortItemsContent(data).Content()
            }
        )
    }
}
