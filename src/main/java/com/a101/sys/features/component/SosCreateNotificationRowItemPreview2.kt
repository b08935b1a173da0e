/*
 * Previews SosNotificationRowItem on white with one sample Announcement, the ic_announcements icon
 * and a no-op click handler.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.R
import com.a101.sys.domain.usecase.announcement.Announcement

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SosCreateNotificationRowItemPreview2() {
    // Announcement arguments are positional, so their order must match its constructor; only the
    // first two carry text, and the rest are empty strings, false or empty lists.
    SosNotificationRowItem(
        modifier = Modifier,
        announcement = Announcement(
            "123",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            "",
            false,
            "",
            emptyList(),
            "",
            "",
            emptyList()
        ),
        iconDrawableId = R.drawable.ic_announcements,
        onClick = {}
    )
}
