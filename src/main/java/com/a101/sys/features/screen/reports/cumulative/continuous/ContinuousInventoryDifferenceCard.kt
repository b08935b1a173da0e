/*
 * Renders the difference-amount card of the same report. The DTO's four difference amounts and
 * four fixed labels go to PartialInventoryContentRow, which sits inside a SimpleInventoryCard. The
 * card keeps no state of its own.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryContentRow

class ContinuousInventoryDifferenceCard(
    private val dto: ContinuousInventoryCumulativeDTO,
) {
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            "Fark Tutarı",
            R.drawable.ic_clock_up,
            {
                // The amounts come first, in the order total, meat-chicken, bread,
                // fruit-and-vegetables. The four labels follow in the order the sales and waste
                // cards also use. A null amount is passed as an empty string.
                PartialInventoryContentRow(
                    dto.totalDifferenceAmount ?: "",
                    dto.meatChickenDifferenceAmount ?: "",
                    dto.breadDifferenceAmount ?: "",
                    dto.fruitAndVegetablesDifferenceAmount ?: "",
                    "T",
                    "E/T",
                    "E",
                    "M/S",
                )
            },
        )
    }
}
