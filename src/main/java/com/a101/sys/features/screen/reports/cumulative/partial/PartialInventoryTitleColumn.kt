/*
 * Lays out a left-aligned, two-line heading: a fixed label above the cumulative date range, both
 * in the theme's caption style enlarged to 16sp.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.captionMedium
import androidx.compose.material.MaterialTheme

@Composable
internal fun PartialInventoryTitleColumn(data: PartialInventoryCumulativeDTO) {
    // Filling the width with start alignment keeps both lines against the left edge of the parent.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SosText(
            text = "Kümüle",
            style = MaterialTheme.typography.captionMedium()
                .copy(fontSize = 16.sp)
        )
        SosText(
            text = data.cumulativeDateRange ?: "-",
            style = MaterialTheme.typography.captionMedium()
                .copy(fontSize = 16.sp)
        )
    }
}
