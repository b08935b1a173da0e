/*
 * Lays out four SortItem rows in a column, each pairing a label with a count and a sort value
 * taken from the region DTO.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SortItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment

class SortItemsContent(private val dto: RegionInventoryCumulativeDTO) {
    @Composable
    operator fun invoke() {
        // With spacedBy(12.dp), gaps go only between children: four rows give three gaps, or 36dp
        // in total, and there is no padding at the edges.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The call order sets the order on screen from top to bottom; each row reads its count
            // field and its matching sortByTotal field, so a label must stay paired with both.
            SortItem("BS", dto.totalBSCount, dto.sortByTotalBS)
            SortItem("SM", dto.totalSMCount, dto.sortByTotalSM)
            SortItem("GM", dto.totalGMCount, dto.sortByTotalGM)
            SortItem("Bölge OC", dto.totalOCCount, dto.sortByTotalOC)
        }
    }
}
