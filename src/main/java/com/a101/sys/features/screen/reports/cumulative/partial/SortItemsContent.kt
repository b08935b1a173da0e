/*
 * Lays out the sort card's ranking rows as a start-aligned column with 12 dp between rows. Each of
 * the four SortItem rows pairs a count field from the DTO with its matching sort-by-grand-total
 * field. The rows always appear in the fixed order BS, SM, GM, Bölge OC.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SortItem

class SortItemsContent(private val data: PartialInventoryCumulativeDTO) {
    @Composable
    fun Content() {
        // The plain Modifier adds no size or padding of its own.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(
                space = 12.dp
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // A null count or rank in any of the four rows is shown as an empty string.
            SortItem(
                title = "BS",
                firstValue = data.totalBSCount ?: "",
                secondValue = data.sortByGrandTotalBS ?: ""
            )
            SortItem(
                title = "SM",
                firstValue = data.totalSMCount ?: "",
                secondValue = data.sortByGrandTotalSM ?: ""
            )
            SortItem(
                title = "GM",
                firstValue = data.totalGMCount ?: "",
                secondValue = data.sortByGrandTotalGM ?: ""
            )
            SortItem(
                title = "Bölge OC",
                firstValue = data.totalOCCount ?: "",
                secondValue = data.sortByGrandTotalOC ?: ""
            )
        }
    }
}
