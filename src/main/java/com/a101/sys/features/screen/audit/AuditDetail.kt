/*
 * Shows an audit's detail items as a lazy list, and returns before any layout when isError is set.
 * The key, content type and row content of each index come from helper functions built from the
 * list, and the rows use AuditDetailRowItem for their layout.
 */
package com.a101.sys.features.screen.audit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText

/**
 * The detail tab of an audit: one row per detail item (type, auditor, title, date). A failed detail
 * request shows no rows.
 */
@Composable
fun AuditDetail(detailList: List<AuditDetailItem?>, isError: Boolean) {
    if (isError) return
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A null item's titleRes counts as 0 when the key is built, and a null key result falls
        // back to the index. LazyColumn requires the keys of all items to be distinct.
        items(
            count = detailList.size,
            key = { index -> AuditDetailItemKey({ it?.titleRes ?: 0 }, detailList)(index) ?: index },
            contentType = AuditDetailContentType(AuditDetailNullKey, detailList)
        ) { index -> AuditDetailItemContent(detailList)(this, index) }
    }
}

/** One detail row: the item's icon, its title and the value below it. */
@Composable
fun AuditDetailRowItem(@DrawableRes iconId: Int, @StringRes title: Int, bodyText: String) {
    // The icon is centred vertically against the two text lines beside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(iconId), contentDescription = null)
        // Title above value, both indented 20 dp from the icon; the title is a string resource,
        // the value plain text.
        Column(modifier = Modifier.padding(start = 20.dp)) {
            SosText(text = stringResource(title), style = MaterialTheme.typography.caption)
            SosText(text = bodyText, style = MaterialTheme.typography.body2)
        }
    }
}
