/*
 * Handles each user-profile result from the dashboard use case: it stores the user data first,
 * then checks the resulting state for follow-up work. The brand event, follow-up loads, error
 * event and forbidden or unauthorized handling are tested separately, so one emission can trigger
 * several.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.usecase.dashboard.DashboardUseCaseState
import kotlinx.coroutines.flow.FlowCollector

internal class UserMeEmitCollector(
    private val viewModel: DashboardViewModel
) : FlowCollector<DashboardUseCaseState> {


    override suspend fun emit(value: DashboardUseCaseState) {

        viewModel.setState(UserMeSetStateLambda(viewModel, value))
        if (!viewModel.currentState.isLoading && value.userMeDomain?.brand != null) {
            viewModel.setEvent(DashBoardViewEvent.OnBrandChanged)
        }


        // Follow-up loads start only when not loading and the screen list is non-empty; the
        // work-order count follows the feature switches (initFeatureSwitch).
        if (!viewModel.currentState.isLoading && !value.screenList.isNullOrEmpty()) {

            viewModel.initAnnouncements()
            viewModel.initFeatureSwitch()
            viewModel.getNotifications()
            viewModel.getBanner()
            viewModel.initPendingTasks()
        }
        if (value.error != null) {
            viewModel.setEvent(DashBoardViewEvent.OnShowError)
        }

        // A forbidden code opens the VPN dialog with the error text, while an unauthorized code
        // only sends an event.
        if (value.errorCode == Constants.FORBIDDEN) {
            viewModel.setState(UserMeErrorStateLambda(viewModel, value))
        } else if (value.errorCode == Constants.UNAUTHORIZED) {
            viewModel.setEvent(DashBoardViewEvent.Unauthorized)
        }
    }
}
