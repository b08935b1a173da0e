/*
 * Lays out the dashboard in A101SosScaffold with a transparent container, a brand-based modifier,
 * a top bar, a bottom bar and a Content body, and wires each of them to DashboardViewModel. Body
 * clicks take one of four routes: calling a dedicated view-model method, sending a fixed action,
 * forwarding the action object Content passes, or navigating by screen index.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.material.ScaffoldState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.usecase.brand.dashboardGradientBrush
import com.a101.sys.features.component.A101SosScaffold

/**
 * The current view state is read through viewStateDelegate.value for both the modifier and the
 * body, so a new state recomposes them. The top and bottom bars receive the State object itself
 * rather than its value.
 */
@Composable
fun DashboardScreenContent(
    scaffoldState: ScaffoldState,
    viewStateDelegate: State<DashboardViewState>,
    navigateToNotifications: () -> Unit,
    scope: CoroutineScope,
    viewModel: DashboardViewModel,
    pagerState: PagerState,
    navigateToSelectedScreen: (Int) -> Unit,
    onClickedBsTracking: () -> Unit
) {
    // The container color is transparent, and the modifier is built from the current state's brand
    // through dashboardGradientBrush, so a brand change in the view state rebuilds it.
    A101SosScaffold(
        modifier = a_2.a(
            c_2.d(Modifier, 1.0f),
            viewStateDelegate.value.brand.dashboardGradientBrush()
        ),
        scaffoldState = scaffoldState,
        containerColor = Color.Transparent,
        topBar = {
            DashboardTopBar(
                viewStateDelegate,
                navigateToNotifications,
                scope,
                viewModel
            )
        },
        bottomBar = { DashboardBottomBar(viewStateDelegate, viewModel) }
    ) {
        // Featured items navigate with whatever index Content supplies. The local community
        // callback always passes A101_SCREEN_LOCAL_COMMUNITY and is remembered until
        // navigateToSelectedScreen changes. Callbacks using it hand Content's action object
        // straight to viewModel.send.
        Content(
            modifier = Modifier,
            state = viewStateDelegate.value,
            pagerState = pagerState,
            onClickedBsTracking = onClickedBsTracking,
            onClickedFidyScan = { viewModel.sendOnClickedFidyBarcode() },
            onClickedClarification = { viewModel.send(ActionOnClickedClarification) },
            onClickedFeaturedItem = navigateToSelectedScreen,
            onClickedSosNowItem = { viewModel.sendOnClickedSosNow() },
            onClickedLocalCommunity = remember(navigateToSelectedScreen) {
                { navigateToSelectedScreen(A101_SCREEN_LOCAL_COMMUNITY) }
            },
            onClickedSosCustomerCare = { viewModel.sendOnClickedSosCustomerCare() },
            onClickedSosEmergencyLine = { viewModel.sendOnClickedSosEmergencyLine() },
            onClickedBsCategory = { viewModel.send(it) },
            onClickedSosAddProfile = { viewModel.send(it) },
            onClickedLiveGiro = { viewModel.send(it) },
            onClickedFidy = { viewModel.send(ActionOnClickedFidyPageButton) },
            onClickedCodeScanner = { viewModel.send(ActionOnClickedCodeScanner) },
            onClickedFastCategory = { viewModel.send(it) }
        )
    }
}
