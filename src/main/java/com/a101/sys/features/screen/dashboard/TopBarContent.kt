/*
 * Builds the dashboard top bar as a composable lambda, with SosTopAppBar hosting a TabBarRowItem
 * fed from the current view state. Profile taps launch onProfileClick in a coroutine on the
 * supplied scope, and search taps call the notifications navigation callback. The bar's background
 * is a gradient brush taken from the state's brand.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.usecase.brand.dashboardGradientBrush
import com.a101.sys.features.component.SosTopAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// TopBar
internal class TopBarContent(
    private val navigateToNotifications: () -> Unit,
    private val viewState: State<DashboardViewState>,
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title string is empty; the visible header is drawn by titleContent over a
        // transparent background color.
        SosTopAppBar(
            title = "",
            titleContent = {
                val notificationText =
                    if ((viewState.value.notifications?.payload ?: 0) > 0) {
                        // Only a payload above zero becomes a count string: a payload of 3 yields
                        // "3", while a payload of 0 or missing notifications passes null as the
                        // count.
                        viewState.value.notifications?.payload.toString()
                    } else {
                        null
                    }
                TabBarRowItem(
                    count = notificationText,
                    isVisibleNotification = viewState.value.isVisibleNotification,
                    isVisibleProfile = viewState.value.isVisibleProfileModule,
                    navigateProfile = { scope.launch { viewModel.onProfileClick() } },
                    navigateSearch = { navigateToNotifications() },
                    state = viewState.value
                )
            },
            backgroundColor = Color.Transparent,
            modifier = Modifier.background(viewState.value.brand.dashboardGradientBrush())
        )
    }
}
