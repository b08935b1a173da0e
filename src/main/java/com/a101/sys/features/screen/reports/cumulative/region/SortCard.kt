/*
 * Renders the sort card: a SimpleInventoryCard with a fixed title and the cumulative sort icon,
 * whose body is SortItemsContent.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class SortCard(val dto: RegionInventoryCumulativeDTO) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        // The body lambda builds a new SortItemsContent from dto and invokes it, so the four rows
        // read this card's DTO.
        SimpleInventoryCard(
            "Sıralama (Toplama göre)",
            R.drawable.ic_cumulative_sort,
            { SortItemsContent(dto)() }
        )
    }
}
