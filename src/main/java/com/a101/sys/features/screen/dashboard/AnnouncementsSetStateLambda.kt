/*
 * Reducer that replaces the dashboard's announcement list with the one captured at construction,
 * keeping all other fields.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.usecase.announcement.Announcement
import kotlin.jvm.internal.Lambda

internal class AnnouncementsSetStateLambda(
    private val viewModel:DashboardViewModel,
    private val announcements:List<Announcement>
) : Lambda<DashboardViewState>(1),Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {

        // Like the other reducers here, it copies viewModel.currentState and ignores its own
        // parameter.
        return viewModel.currentState.copy(
            announcements = announcements
        )
    }
}
