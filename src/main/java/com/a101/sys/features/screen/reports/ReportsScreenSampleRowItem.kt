/*
 * Preview-style composable that draws one ReportsRowItem with fixed sample data (id 1, the instant
 * financial turnover title and the loomis icon) and ignores clicks.
 */
package com.a101.sys.features.screen.reports

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsPageData

// Sample report row item with a no-op selection handler.
@Composable
internal fun ReportsScreenSampleRowItem() {
    ReportsRowItem(
        reportsPageData = ReportsPageData(
            id = 1,
            title = R.string.report_instant_financial_turnover_title,
            icon = R.drawable.ic_loomis
        ), onClicked = {}
    )
}
