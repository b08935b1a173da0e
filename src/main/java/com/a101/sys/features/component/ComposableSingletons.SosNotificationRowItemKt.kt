/*
 * Keeps two shared composable lambdas: an expand-arrow icon with 8dp padding, and a
 * SosNotificationRowItem drawn with a fixed Announcement and the announcements icon.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.usecase.announcement.Announcement

internal object ComposableSingletonsSosNotificationRowItemKt {
    internal var lambda_1: @Composable () -> Unit = {
                Image(
                    painterResource(R.drawable.ic_arrow_expand),
                    "",
                    Modifier.padding(8.dp),
                )
    }

    /**
     * The String callback discards its argument, so whatever the row reports through it has no
     * effect, and every composition shows the same literal text and identifier.
     */
    internal var lambda_2: @Composable () -> Unit = {
                SosNotificationRowItem(
                    Modifier,
                    Announcement("123", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ", "", false, "", emptyList(), "", "", emptyList()),
                    R.drawable.ic_announcements,
                    { _: String ->
                    },
                )
    }
}
