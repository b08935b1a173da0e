/*
 * Lays out one white row: a back icon, a title that takes the free width, then up to three
 * optional icons. Whether each optional icon appears depends only on the flags passed in. Nothing
 * is remembered here; each click goes straight to the matching callback.
 */
package com.a101.sys.features.navigation.nested.workorder.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText

/**
 * Top bar of the work-order landing page: back, title, then help, filter (only while there are
 * work orders; blue while a filter is set) and add.
 */
@Composable
fun SosWorkOrderTabBar(
    onNavigateBack: () -> Unit,
    hasWorkOrders: Boolean,
    helpEnabled: Boolean,
    addEnabled: Boolean,
    hasFilter: Boolean,
    onHelpClick: () -> Unit,
    onFilterClick: () -> Unit,
    onAddClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_work_order_back),
            contentDescription = "Back Icon",
            modifier = Modifier.clickable(onClick = onNavigateBack)
        )
        SosText(
            text = stringResource(R.string.dashboard_work_order_title),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1
        )
        // A disabled icon is not composed at all, and spacedBy spaces only the children present,
        // so no gap is left where it would be.
        if (helpEnabled) {
            Image(painterResource(R.drawable.ic_help), "Help", Modifier.clickable(onClick = onHelpClick))
        }
        // The filter icon depends on hasWorkOrders alone; with no work orders it is hidden even
        // while hasFilter is true.
        if (hasWorkOrders) {
            Image(
                painterResource(if (hasFilter) R.drawable.ic_filter_blue else R.drawable.ic_work_order_filter),
                "Filter",
                Modifier.clickable(onClick = onFilterClick)
            )
        }
        // The add icon is always the last one in the row when it is shown.
        if (addEnabled) {
            Image(painterResource(R.drawable.ic_work_order_add), "Add", Modifier.clickable(onClick = onAddClick))
        }
    }
}
