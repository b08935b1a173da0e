/*
 * Renders the sort card of the report. The card lists four SortItem rows, and each row pairs a
 * fixed code with the DTO's count and ranking value for that group. The rows sit in a
 * SimpleInventoryCard under a fixed title.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard
import com.a101.sys.features.screen.reports.cumulative.components.SortItem

class ContinuousInventorySortCard(
    private val dto: ContinuousInventoryCumulativeDTO,
) {
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            "Sıralama (Toplama göre)",
            R.drawable.ic_cumulative_sort,
            {
                // The plain Modifier lets the column wrap its content, unlike the full-width
                // column in the date-range card. The items are centred and spaced 12dp apart.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each row takes a code, a total count and a sort-by-grand-total value, in
                    // that order. A null in either field becomes an empty string, so the row is
                    // still drawn.
                    SortItem("BS", dto.totalBSCount ?: "", dto.sortByGrandTotalBS ?: "")
                    SortItem("SM", dto.totalSMCount ?: "", dto.sortByGrandTotalSM ?: "")
                    SortItem("GM", dto.totalGMCount ?: "", dto.sortByGrandTotalGM ?: "")
                    SortItem("Bölge OC", dto.totalOCCount ?: "", dto.sortByGrandTotalOC ?: "")
                }
            },
        )
    }
}
