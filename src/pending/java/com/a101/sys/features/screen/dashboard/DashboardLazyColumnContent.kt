/*
 * Builds the dashboard's lazy list from one view state, adding sections in a fixed order: user
 * header, announcements, banners, card row, operations, then the other-functions list. Visibility
 * flags in the state decide which sections are added at all. Callbacks are handed to the row
 * composables unchanged, except the tracking card, whose click is turned into a fixed navigation
 * route. Each call re-adds every item from the state it holds.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.usecase.brand.announcementIconResId
import com.a101.sys.features.component.SosCreateNotificationRowItem
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.extensions.orZero

/**
 * Keeps two separate pager states: notificationPagerState drives the announcement pager and
 * pagerState drives the banner pager. The scroll state only reaches the announcement row.
 */
private class DashboardLazyColumnContent(
    private val viewState: DashboardViewState,
    private val notificationPagerState: PagerState,
    private val scrollState: ScrollState,
    private val onAnnouncementClick: (String) -> Unit,
    private val onCreateAnnouncementClick: () -> Unit,
    private val pagerState: PagerState,
    private val onBannerClick: (String?) -> Unit,
    private val navigateToSelectedScreen: (String?) -> Unit,
    private val onPendingTasksClicked: () -> Unit,
    private val onBuddyBsClicked: () -> Unit,
    private val onLiveGiroClicked: () -> Unit,
    private val onClickedScreen: (String) -> Unit,
    private val onClicked: (String) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The order of the scope calls below is the order of the rows on screen.
     */
    override fun invoke(scope: LazyListScope) {

        // The header is always added. Its subtitle joins the region code and user type with a
        // middle dot, so "R1" and "Manager" give "R1 · Manager".
        scope.item { DashboardUserRowItem(userName = viewState.userName, subTitle = "${viewState.regionCode} · ${viewState.userType}") }

        // This flag only decides whether the item exists. Inside it, the item can still draw
        // nothing when there are no announcements and creating one is not allowed.
        if (viewState.isVisibleAnnouncementModule) {
            scope.item {
                val hasAnnouncements = viewState.announcements.isNotEmpty()
                if (hasAnnouncements) {
                    // Padding of 16.dp on every side of an empty Spacer gives a 32dp gap before
                    // the pager.
                    Spacer(modifier = Modifier.padding(16.dp))
                    DashboardAnnouncementPagerRow(
                        viewState = viewState,
                        notificationPagerState = notificationPagerState,
                        scrollState = scrollState,
                        onAnnouncementClick = onAnnouncementClick,
                    )
                } else if (viewState.canCreateAnnouncement) {
                    // The same 32dp gap comes before the create row, whose icon is chosen from the
                    // brand.
                    Spacer(modifier = Modifier.padding(16.dp))
                    SosCreateNotificationRowItem(
                        modifier = Modifier,
                        onCreateAnnouncementClick = onCreateAnnouncementClick,
                        notificationImage = announcementIconResId(viewState.brand)
                    )
                }
            }
        }

        // The banner data is passed on as it is, so an empty banner list is not filtered out here.
        if (viewState.isVisibleBannerModule) {
            scope.item {
                DashboardHorizontalPagerRowItem(
                    items = viewState.bannerData,
                    pagerState = pagerState,
                    onBannerClick = onBannerClick,
                )
            }
        }
        // The card row is always added. The per-card visibility flags are passed on instead of
        // being checked here, and a tracking-card click becomes a navigateToSelectedScreen call
        // with the BSTrackingMain route.
        scope.item {
            DashBoardCardItemRow(
                workOrderCount = viewState.workOrderCount.orZero(),
                isVisibleWorkOrderModule = viewState.isVisibleWorkOrderModule,
                isVisibleApprovalModule = viewState.isVisibleApprovalModule,
                isVisibleBuddyBs = viewState.isVisibleBuddyBs,
                isVisibleLiveGiro = viewState.isVisibleLiveGiro,
                isVisibleBsTracking = viewState.isVisibleBsTracking,
                pendingTaskCount = viewState.pendingTaskCount,
                activeBsBuddy = viewState.activeBsBuddy,
                onClicked = navigateToSelectedScreen,
                onPendingTasksClicked = onPendingTasksClicked,
                onBuddyBsClicked = onBuddyBsClicked,
                onLiveGiroClicked = onLiveGiroClicked,
                onBsTrackingClicked = { navigateToSelectedScreen(NavScreen.BSTrackingMain.route) },
            )
        }

        // The operations row gets the screen list together with onClickedScreen, not with the card
        // row's navigation callback.
        if (viewState.isVisibleOperationsModule) {
            scope.item {
                TransactionsRowItem(
                    onClicked = onClickedScreen,
                    screens = viewState.screens,
                )
            }
        }

        // This section adds one header item plus one item per screen function. The header receives
        // the list even when it is null.
        if (viewState.isVisibleOtherModule) {
            scope.item {
                DashboardFunctionsRowItem(
                    dashboardFunctionsData = viewState.screenFunctions
                )
            }

            // A null list becomes empty here, so the items call below adds zero rows.
            val dashboardItems = viewState.screenFunctions ?: emptyList()

            // Keys are null, so rows are identified by position, and every row has the same null
            // content type.
            scope.items(
                count = dashboardItems.size,
                key = null,
                contentType = { null },
                itemContent = { index ->
                    val item = dashboardItems[index]
                    FunctionsRowItem(
                        modifier = Modifier,
                        functionsName = item.functionsName,
                        functionsImage = item.iconId,
                        screenFunctions = item.dashboardFunctionsType,
                        onClicked = onClicked,
                    )

                    // Divider between entries, none after the last one
                    if (index < viewState.screenFunctions?.lastIndex.orZero()) {
                        // With three functions lastIndex is 2, so indices 0 and 1 draw a divider.
                        // A single function, or a null list through orZero, gives none.
                        SosDivider(modifier = Modifier)
                    }
                }
            )

        }
    }
}
