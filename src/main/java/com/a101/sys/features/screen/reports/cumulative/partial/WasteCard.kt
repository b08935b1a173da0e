/*
 * Shows the waste amounts in a SimpleInventoryCard, with a WasteContent built from the same DTO as
 * its body.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class WasteCard(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            icon = R.drawable.ic_wastage_product_not_found,
            title = "Fire Tutarı",
            content = { WasteContent(data).Content() }
        )
    }
}
