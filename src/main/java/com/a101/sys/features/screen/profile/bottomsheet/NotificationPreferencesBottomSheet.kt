/*
 * Lays out a bottom sheet body with a title and two full-width tappable rows, one to mark all
 * notifications read and one to delete them all, separated by a divider. The caller passes both
 * actions in as callbacks. The composable holds no state of its own and does nothing besides
 * invoking the callbacks.
 */
package com.a101.sys.features.screen.profile.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText

/**
 * Each tap calls its callback directly, with no confirmation step, so any prompt before deleting
 * everything is left to the caller.
 */
@Composable
fun NotificationPreferencesBottomSheet(
    onMarkAllRead: () -> Unit,
    onDeleteAll: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 28.dp)
    ) {
        SosText(text = "Tercihler", fontSize = 16.sp)

        Spacer(modifier = Modifier.height(20.dp))

        // Because clickable comes after fillMaxWidth and height, the tap target covers the whole
        // 45dp row, not just the icon and label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .clickable { onMarkAllRead.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_eye_tick),
                contentDescription = "Mark all read notifications icon"
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "Tümünü okundu işaretle")
        }

        // The divider sits only between the two actions, with none below the delete row.
        Divider()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .clickable { onDeleteAll.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = "Delete all notifications icon"
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "Tümünü sil")
        }
    }
}

@Preview
@Composable
private fun NotificationPreferencesBottomSheetPreview() {
    // Empty lambdas leave both rows inert in the preview.
    NotificationPreferencesBottomSheet({}, {})
}
