/*
 * Keeps two composable lambdas in mutable fields: a left-arrow icon, and a content block that
 * shows the announcement detail screen with a Hilt-provided view model.
 */
package com.a101.sys.features.screen.announcement

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.R

internal object ComposableSingletonsAnnouncementDetailScreenKt {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        Icon(painterResource(R.drawable.ic_arrow_left_black), null)
    }

    internal var lambda_2: @Composable (PaddingValues) -> Unit = @Composable {
        // hiltViewModel takes the view model from the current ViewModelStoreOwner, and the three
        // empty callbacks make any action the screen raises do nothing.
        AnnouncementDetailScreen(hiltViewModel<AnnouncementDetailViewModel>(), {}, {}, {})
    }
}
