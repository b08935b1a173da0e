/*
 * Lays out one card of the store detail report pager. A header row holds the resource title, one
 * optional text and an optional expand icon. Below it come the description, the caller's content
 * and the additional info. The whole card and the icon are separate click targets.
 */
package com.a101.sys.features.screen.storedetail.pager.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText

/**
 * A report card of the store detail pager: title (and right title or value) on top, an optional
 * description, the expand icon calling onExpandClick, then the content and the additional info.
 */
@Composable
fun ReportCardRowItem(
    title: Int,
    description: String? = null,
    rightTitle: String? = null,
    value: String? = null,
    onExpandClick: (() -> Unit)? = null,
    onItemClick: () -> Unit = {},
    additionalInfo: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {}
) {
    // The padding comes before clickable, so the 16.dp margin around the card is not part of the
    // onItemClick area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { onItemClick() },
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is a string resource id, resolved at composition.
                SosText(text = stringResource(id = title))
                (rightTitle ?: value)?.let { SosText(text = it) }
                // With no onExpandClick there is no icon, and SpaceBetween then spreads only the
                // remaining texts.
                if (onExpandClick != null) {
                    // The icon has its own clickable, so a tap on it goes to onExpandClick and not
                    // to onItemClick. The null description gives it no spoken label.
                    Image(
                        painterResource(R.drawable.ic_arrow_expand),
                        null,
                        modifier = Modifier.clickable { onExpandClick() }
                    )
                }
            }
            description?.let { SosText(text = it, modifier = Modifier.padding(top = 4.dp)) }
            // The content is drawn before additionalInfo, so additionalInfo always sits at the
            // bottom of the card.
            content()
            additionalInfo?.invoke()
        }
    }
}
