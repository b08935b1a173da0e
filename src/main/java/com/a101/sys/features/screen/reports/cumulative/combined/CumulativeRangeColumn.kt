/*
 * Shows a fixed caption above the DTO's cumulative date range, stacked from the top and aligned to
 * the start across the full width.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.captionMedium

@Composable
fun CumulativeRangeColumn(dto: CombinedInventoryCumulativeDTO) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SosText(
            text = "Kümüle",
            style = MaterialTheme.typography.captionMedium().copy(
                fontSize = 16.sp
            )
        )

        SosText(
            text = dto.cumulativeDateRange ?: "-",
            style = MaterialTheme.typography.captionMedium().copy(
                fontSize = 16.sp
            )
        )
    }
}
