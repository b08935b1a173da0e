/*
 * Inside a lazy list item, wraps the continuous inventory rate rows in a SimpleInventoryCard with
 * a fixed title and the pie chart icon.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

@Composable
internal fun LazyItemScope.ContinuousInventoryRateCard(data: ContinuousInventoryCumulativeDTO) {
    SimpleInventoryCard(
        title = "Envanter Oranı",
        icon = R.drawable.ic_pie_chart,
        content = {
            ContinuousInventoryRateRows(data = data)
        },
    )
}
