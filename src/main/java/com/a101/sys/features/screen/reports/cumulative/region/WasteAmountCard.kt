/*
 * Renders the waste-amount card: a SimpleInventoryCard with a fixed title and the wastage icon,
 * whose body delegates to WasteAmountContent.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class WasteAmountCard(val dto: RegionInventoryCumulativeDTO) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        // The lambda builds a new WasteAmountContent from the held dto and invokes it, as the
        // sibling amount cards do.
        SimpleInventoryCard(
            "Fire Tutarı",
            R.drawable.ic_wastage_product_not_found,
            { WasteAmountContent(dto)() }
        )
    }
}
