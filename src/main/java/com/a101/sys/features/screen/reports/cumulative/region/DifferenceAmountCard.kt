/*
 * Renders the difference-amount card: a SimpleInventoryCard with a fixed title and the clock-up
 * icon, whose body delegates to DifferenceAmountContent.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class DifferenceAmountCard(val dto: RegionInventoryCumulativeDTO) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        // The lambda builds a new DifferenceAmountContent from dto and invokes it right away, so
        // the body always reads the DTO this card holds.
        SimpleInventoryCard(
            "Fark Tutarı",
            R.drawable.ic_clock_up,
            { DifferenceAmountContent(dto)() }
        )
    }
}
