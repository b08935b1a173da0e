/*
 * Renders the date-range card of the continuous inventory cumulative report. The class holds one
 * ContinuousInventoryCumulativeDTO. Its Content extension passes SimpleInventoryCard a fixed
 * title, an icon and a lambda that stacks two text lines: a fixed caption above the DTO's
 * cumulative date range. Nothing is cached, so each recomposition reads the DTO again.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard
import com.a101.sys.utils.extensions.captionMedium

class ContinuousInventoryDateRangeCard(
    private val dto: ContinuousInventoryCumulativeDTO,
) {
    /**
     * Declared on LazyItemScope, so it can only be called inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.Content() {
        SimpleInventoryCard(
            "Tarih Aralığı",
            R.drawable.ic_date_icon_small,
            {
                // The column fills the full width and starts its text at the left edge.
                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SosText(
                        "Kümüle",
                        style = MaterialTheme.typography.captionMedium().copy(
                            fontSize = 16.sp,
                        ),
                    )
                    // A null range shows as a dash, while the sibling cards fall back to an empty
                    // string.
                    SosText(
                        dto.cumulativeDateRange ?: "-",
                        style = MaterialTheme.typography.captionMedium().copy(
                            fontSize = 16.sp,
                        ),
                    )
                }
            },
        )
    }
}
