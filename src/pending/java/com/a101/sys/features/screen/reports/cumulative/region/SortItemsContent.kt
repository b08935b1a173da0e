package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SortItem
import l0.n_2
import M0.b_2

class SortItemsContent(private val dto: RegionInventoryCumulativeDTO) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = n_2.g(12),
            horizontalAlignment = b_2.m0
        ) {
            // Rows appear top to bottom in this order. Each pairs a count with its sort value from
            // the same dto, so keep them matched.
            SortItem("BS", dto.totalBSCount, dto.sortByTotalBS)
            SortItem("SM", dto.totalSMCount, dto.sortByTotalSM)
            SortItem("GM", dto.totalGMCount, dto.sortByTotalGM)
            SortItem("Bölge OC", dto.totalOCCount, dto.sortByTotalOC)
        }
    }
}
