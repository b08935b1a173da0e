package com.a101.sys.features.screen.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.a101.sys.data.local.entity.NotificationEntity

@Composable
internal fun NotificationsScreenLambda3() {
    Column {
        // Shows one fixed sample notification; clicking it does nothing.
        NotificationItem(
            notification = NotificationEntity(
                cardNo = "",
                name = "Molestie tincidunt vitae, mauris, eu, ac.",
                message = "Aliquet nunc, cursus commodo at eget in odio. Molestie at proin quam sed nisl dolor.",
                date = "11.01.2022"
            ),
            onClick = {}
        )
    }

}
