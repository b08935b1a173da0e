package com.a101.sys.features.screen.reports

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsHeaderPageData

// Sample header row item with a no-op selection handler.
@Composable
internal fun ReportsScreenSampleHeaderItem() {
    // The id is a String here, while ReportsPageData in the row sample takes an Int id.
    HeaderReportsRowItem(
        item = ReportsHeaderPageData(
            title = R.string.report_instant_financial_turnover_title, id = "1"
        ), onClicked = {}
    )
}
