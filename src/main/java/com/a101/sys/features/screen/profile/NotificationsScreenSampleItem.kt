/*
 * Wraps NotificationItem in a Column and feeds it a NotificationEntity built in place, with empty
 * ids and fixed title, description and createdAt text. No repository or view model is involved.
 */
package com.a101.sys.features.screen.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.a101.sys.data.local.entity.NotificationEntity

@Composable
internal fun NotificationsScreenSampleItem() {
    Column {
        // Shows one fixed sample notification; clicking it does nothing.
        NotificationItem(
            notification = NotificationEntity(
                id = "",
                notificationId = "",
                title = "Molestie tincidunt vitae, mauris, eu, ac.",
                description = "Aliquet nunc, cursus commodo at eget in odio. Molestie at proin quam sed nisl dolor.",
                createdAt = "11.01.2022"
            ),
            onClick = {}
        )
    }

}
