/*
 * Renders one announcement as a fixed-height bordered row holding an icon, the title cut to one
 * line, and a round arrow button. Only the button reports a tap, and it passes the announcement's
 * id to onClick; the row itself has no click handler. A preview shows the row with sample data
 * inside the app theme.
 */
package com.a101.sys.features.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.features.ui.theme.A101SOSTheme

@Composable
fun SosNotificationRowItem(
    modifier: Modifier,
    announcement: Announcement,
    @DrawableRes iconDrawableId: Int,
    onClick: (announcementId: String) -> Unit,
    ) {
    // The border is drawn before the clip, both with the theme's small shape, so content is cut to
    // the same rounded outline; height stays 50 dp however long the title is.
    Box(
        modifier
            .fillMaxWidth()
            .height(50.dp)
            .border(1.dp, Color(0xFFE5E7E9), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
    ) {

        // Padding is 8 dp on the start, top and bottom and 12 dp on the end, which leaves extra
        // room beside the arrow button.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(8.dp, 8.dp, 12.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weights 0.1, 0.8 and 0.1 split the width left after padding: with 300 dp inside, the
            // icon and button get 30 dp each and the title 240 dp.
            Image(
                painter = painterResource(id = iconDrawableId),
                contentDescription = "",
                modifier = Modifier.weight(0.1f)
            )

            // A long title ends in an ellipsis on one line instead of making the row taller.
            SosText(
                announcement.title, modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.8f)
                    .padding(12.dp, 0.dp, 8.dp, 0.dp), style = MaterialTheme.typography.bodyLarge,
                maxLines = 1, overflow = TextOverflow.Ellipsis
                )

            // The lambda captures announcement.id, so each row reports its own id.
            Button(
                onClick = { onClick.invoke(announcement.id) },
                modifier = Modifier.weight(0.1f),
                shape = CircleShape,
                contentPadding = PaddingValues(5.dp),
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = "Localized description"
                )
            }

        }

    }
}

/**
 * The preview shows one unread sample announcement with empty lists and a click handler that does
 * nothing.
 */
@Preview
@Composable
private fun SosNotificationRowItemPreview() {
    A101SOSTheme {
        SosNotificationRowItem(modifier = Modifier, announcement = Announcement(
            id = "tempId",
            title = "Title 1",
            description = "description 1",
            isRead = false, responsibleTitle = "",
            mediaList = emptyList(), startDate = "",
            endDate = "", assigneeList = emptyList(),
        ),
            iconDrawableId = R.drawable.ic_launcher_foreground,
            onClick = {})
    }
}
