/*
 * Reducer that puts the data of a successful notification-count result into the notifications
 * field.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.local.entity.NotificationCountResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import kotlin.jvm.internal.Lambda

internal class NotificationsSetStateLambda(
    private val viewModel:DashboardViewModel,
    private val notifications:DataState.Success<NotificationCountResponse>
) : Lambda<DashboardViewState>(1),Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {
        // The whole response object is stored, not a single count, and the copy starts from
        // viewModel.currentState.
        return viewModel.currentState.copy(
            notifications = notifications.data
        )
    }
}
