/*
 * Reducer that copies a full set of feature-switch visibility flags onto the dashboard state and
 * derives which floating action button to show. Each flag maps to one state field, some renamed on
 * the way, such as isVisibleAnnouncement to isVisibleAnnouncementModule and isVisibleBuddyBS to
 * isVisibleBuddyBs. The label flag is not stored as its own field; it only feeds the button
 * choice.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.datastate.dashboard.FloatingActionButtonType
import kotlin.jvm.internal.Lambda

/**
 * Every flag is a plain Boolean, so a caller passing them by position can swap two without a
 * compile error.
 */
internal class FeatureSwitchStateLambda(
    private val viewModel: DashboardViewModel,
    private val isVisibleStoreFab: Boolean,
    private val isVisibleLabelFab: Boolean,
    private val isVisibleAnnouncement: Boolean,
    private val isVisibleSearchModule: Boolean,
    private val isVisibleProfileModule: Boolean,
    private val isVisibleBannerModule: Boolean,
    private val isVisibleRefreshModule: Boolean,
    private val isVisibleWorkOrderModule: Boolean,
    private val isVisibleApproval: Boolean,
    private val isVisibleNotification: Boolean,
    private val isVisibleOperationsModule: Boolean,
    private val isVisibleOtherModule: Boolean,
    private val isVisibleOrderSection: Boolean,
    private val isVisibleBuddyBS: Boolean,
    private val isVisibleLiveGiro: Boolean,
    private val isVisibleBsTracking: Boolean,
) : Lambda<DashboardViewState>(1), Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {

        return viewModel.currentState.copy(
            isVisibleAnnouncementModule = isVisibleAnnouncement,
            isVisibleSearchModule = isVisibleSearchModule,
            isVisibleProfileModule = isVisibleProfileModule,
            isVisibleBannerModule = isVisibleBannerModule,
            isVisibleRefreshModule = isVisibleRefreshModule,
            isVisibleWorkOrderModule = isVisibleWorkOrderModule,
            isVisibleApprovalModule = isVisibleApproval,
            isVisibleStoreFab = isVisibleStoreFab,
            isVisibleNotification = isVisibleNotification,
            isVisibleOperationsModule = isVisibleOperationsModule,
            isVisibleOtherModule = isVisibleOtherModule,
            isVisibleOrderSection = isVisibleOrderSection,
            isVisibleBuddyBs = isVisibleBuddyBS,
            isVisibleLiveGiro = isVisibleLiveGiro,
            isVisibleBsTracking = isVisibleBsTracking,
            floatingActionButtonType = if (isVisibleStoreFab) {
                // Store wins over label: with both isVisibleStoreFab and isVisibleLabelFab true
                // the type is STORE, and the label flag is never checked.
                FloatingActionButtonType.STORE
            } else if (isVisibleLabelFab) {
                FloatingActionButtonType.LABEL_CONTROL
            } else {
                // Only when both flags are false does the dashboard get no floating action button.
                FloatingActionButtonType.NONE
            },
        )
    }
}
