/*
 * Reducer that sets only the announcement-creation permission flag on the dashboard state.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import kotlin.jvm.internal.Lambda

internal class AnnouncementsPermissionStateLambda(
    private val viewModel: DashboardViewModel,
    private val canCreateAnnouncement:Boolean
) : Lambda<DashboardViewState>(1), Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {

        // Builds from viewModel.currentState, not the passed-in argument, so it reflects whatever
        // state the view model holds when invoked.
        return viewModel.currentState.copy(
            canCreateAnnouncement = canCreateAnnouncement
        )
    }
}
