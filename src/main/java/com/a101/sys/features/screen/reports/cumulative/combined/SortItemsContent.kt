/*
 * Lays out four SortItem rows in a left-aligned Column spaced 12 dp apart, each pairing a total
 * count from the DTO with the matching sortByTotal value.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SortItem

/**
 * Sıralama içeriği (BS, SM, GM, Bölge OC)
 */
@Composable
internal fun SortItemsContent(dto: CombinedInventoryCumulativeDTO) {
    // Rows appear in source order, BS, SM, GM then Bölge OC, so reordering the calls below
    // reorders the card.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Sıralama listesi
        SortItem(
            title = "BS",
            firstValue = dto.totalBSCount,
            secondValue = dto.sortByTotalBS
        )
        
        // Every row follows one pairing: the total count as firstValue and the sortByTotal field
        // as secondValue.
        SortItem(
            title = "SM",
            firstValue = dto.totalSMCount,
            secondValue = dto.sortByTotalSM
        )
        
        SortItem(
            title = "GM",
            firstValue = dto.totalGMCount,
            secondValue = dto.sortByTotalGM
        )
        
        // The Bölge OC row reads the OC fields.
        SortItem(
            title = "Bölge OC",
            firstValue = dto.totalOCCount,
            secondValue = dto.sortByTotalOC
        )
    }
}
