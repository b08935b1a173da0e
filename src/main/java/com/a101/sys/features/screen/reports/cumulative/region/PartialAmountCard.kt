/*
 * Renders the partial-amount card: a SimpleInventoryCard with a fixed title and the partial
 * inventory icon, whose body delegates to PartialAmountContent.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class PartialAmountCard(val dto: RegionInventoryCumulativeDTO) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        // Each time this lambda runs, it builds a PartialAmountContent from the held dto and calls
        // its invoke operator.
        SimpleInventoryCard(
            "Kısmi Tutarı",
            R.drawable.ic_partial_inventory_new,
            { PartialAmountContent(dto)() }
        )
    }
}
