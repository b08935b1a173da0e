/*
 * Renders one message entry as a card row with a 50dp thumbnail, title, date and a description of
 * at most two lines. Status and action icons are drawn over the top-right corner. Every value
 * comes in as a parameter and the composable keeps no state of its own. A tap anywhere on the row
 * calls onClick. A tap on the edit icon calls onClickEditMore with isDone, creatorName and id, so
 * the caller can act on that message without looking it up again. A preview function renders the
 * row with sample values.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import androidx.compose.material.MaterialTheme

@Composable
fun SosMessageRow(
    id: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onClickEditMore: (Boolean, String, String) -> Unit,
    image: String,
    title: String,
    textDate: String,
    desc: String,
    creatorName: String,
    isDone: Boolean,
    isVisibleEditMore: Boolean
) {
    // The outer Box lets the icon Row be layered on top of the content Row. Because clickable
    // comes after padding, the 16dp margin stays outside the touch area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Clipping is applied before size, so the 12dp rounded corners cut the 50dp box and
            // the image that fills it.
            Box(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(12.dp))
                    .size(50.dp)
            ) {
                SosNetworkImage(
                    modifier = Modifier.fillMaxSize(),
                    url = image
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The Column fills the remaining width, and the icons are overlaid on it rather than
            // laid out beside it. The end paddings on the texts below are what keep the text out
            // from under those icons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The 40dp end padding keeps the title from running beneath the overlaid icons.
                SosText(
                    text = title,
                    modifier = Modifier.padding(end = 40.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.button
                )
                Spacer(modifier = Modifier.height(2.dp))
                SosText(
                    text = textDate,
                    color = MaterialTheme.colors.secondaryVariant,
                    style = MaterialTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The wider 54dp end padding, together with the two-line limit and ellipsis, keeps
                // long descriptions clear of the icons and keeps the row height bounded.
                SosText(
                    text = desc,
                    modifier = Modifier.padding(end = 54.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        // Status and action icons overlaid on the row's corner
        Row(modifier = Modifier.align(Alignment.TopEnd)) {
            // The blue chat icon appears only while the message is not done. Its 4dp spacer is
            // inside the same branch, so when the message is done the edit icon sits flush at the
            // corner.
            if (!isDone) {
                Image(
                    painter = painterResource(R.drawable.ic_cricle_chat_blue),
                    contentDescription = null,
                    modifier = Modifier
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            if (isVisibleEditMore) {
                // This clickable is nested inside the row's clickable. A tap on the icon is
                // handled here and reaches onClickEditMore instead of onClick.
                Image(
                    painter = painterResource(R.drawable.ic_edit_more),
                    contentDescription = null,
                    modifier = Modifier.clickable { onClickEditMore(isDone, creatorName, id) }
                )
            }
        }
    }
}

@Preview
@Composable
private fun BodyPreview() {
    // The sample uses empty id and creatorName, and no-op callbacks, so the preview triggers no
    // real action.
    SosMessageRow(
        id = "",
        modifier = Modifier,
        onClick = {},
        onClickEditMore = { _, _, _ -> },
        image = "https://lh3.googleusercontent.com/UnB7auTfY1tdR-Dn3OoAG6bfGOO_YN3jkvH9ZqJOe8ADBJU-mib52ache-Bc4p3t2A=w300",
        title = "Title",
        textDate = "14.08.2022",
        desc = "Dolore magna est eiusmod esse excepteur tempor proident eu occaecat aliquip aliquip fugiat consectetur voluptate cupidatat dolore.",
        creatorName = "",
        isDone = false,
        isVisibleEditMore = true
    )
}
