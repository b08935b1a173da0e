/*
 * Renders the waste-amount card of the report. The DTO's four waste amounts and fixed labels go to
 * PartialInventoryContentRow inside a SimpleInventoryCard.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryContentRow

class ContinuousInventoryWasteCard(
    private val dto: ContinuousInventoryCumulativeDTO,
) {
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            "Fire Tutarı",
            R.drawable.ic_wastage_product_not_found,
            {
                // Amounts go in the order total, meat-chicken, bread, fruit-and-vegetables,
                // matching the other row cards. A null amount is passed as an empty string.
                PartialInventoryContentRow(
                    dto.totalWasteAmount ?: "",
                    dto.meatChickenWasteAmount ?: "",
                    dto.breadWasteAmount ?: "",
                    dto.fruitAndVegetablesWasteAmount ?: "",
                    "T",
                    "E/T",
                    "E",
                    "M/S",
                )
            },
        )
    }
}
