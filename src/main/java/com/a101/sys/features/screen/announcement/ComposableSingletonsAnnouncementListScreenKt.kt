/*
 * Keeps four composable lambdas in mutable fields: left-arrow and add icons, a header item for a
 * lazy list, and a content block that shows the announcement list screen with a Hilt-provided view
 * model.
 */
package com.a101.sys.features.screen.announcement

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsAnnouncementListScreenKt {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        Icon(painterResource(R.drawable.ic_arrow_left_black), null)
    }

    internal var lambda_2: @Composable () -> Unit = @Composable {
        // Like the back arrow, this add icon has a null content description, so it carries no
        // accessibility label.
        Icon(painterResource(R.drawable.ic_add_black), null)
    }

    /**
     * Lazy list item with fixed header text, in the theme's onSurface colour at
     * size 16.
     */
    internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Text("E\u015fle\u015fenler", color = MaterialTheme.colors.onSurface, fontSize = 16.sp)
    }

    internal var lambda_4: @Composable (PaddingValues) -> Unit = @Composable {
        // Only the String callback takes an argument, which it ignores; every callback here does
        // nothing, and the last argument is null.
        AnnouncementListScreen(hiltViewModel<AnnouncementListViewModel>(), {}, {}, { _: String -> }, {}, {}, null)
    }
}
