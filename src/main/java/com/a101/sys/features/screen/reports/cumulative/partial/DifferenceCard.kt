/*
 * Shows the difference amounts in a SimpleInventoryCard. Its body is a new DifferenceContent built
 * from the same DTO whenever the content lambda runs.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class DifferenceCard(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            icon = R.drawable.ic_clock_up,
            title = "Fark Tutarı",
            content = { DifferenceContent(data).Content() }
        )
    }
}
