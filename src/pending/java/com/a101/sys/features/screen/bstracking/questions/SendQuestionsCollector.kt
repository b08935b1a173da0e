/*
 * Collects the DataState stream of a question send and drives the view model from it. Loading
 * turns the spinner on. An error stores its message through SendErrorStateUpdate and emits
 * AwayPostError, while success sets the SEND_SUCCESSFULLY modal and emits ShowModal.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.audit.BSTrackingPostAnswer
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class SendQuestionsCollector(
    private val viewModel: BSTrackingQuestionViewModel
) : FlowCollector<DataState<BSTrackingPostAnswer>> {
    override suspend fun emit(state: DataState<BSTrackingPostAnswer>) {
        when (state) {
            is DataState.Error -> {
                viewModel.setState(SendErrorStateUpdate(state))
                viewModel.changeLoadingState(isLoading = false)
                viewModel.setEvent(BSTrackingQuestionViewEvent.AwayPostError(state.apiError?.friendlyMessage?.message.orEmpty()))
            }

            is DataState.Loading -> {
                viewModel.changeLoadingState(isLoading = true)
            }

            is DataState.Success -> {
                // Unlike the error branch, loading is turned off before the state changes, and the
                // modal state is set before ShowModal is emitted.
                viewModel.changeLoadingState(isLoading = false)
                viewModel.setState(SendSuccessStateUpdate)
                viewModel.setEvent(BSTrackingQuestionViewEvent.ShowModal)
            }
        }
    }
}
