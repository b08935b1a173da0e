/*
 * Collects the bottom checklist request's DataState stream and maps each emission onto the view
 * model. Loading turns the spinner on. Error and Success each pass a reducer to setState, turn
 * loading off and then emit a view event.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.bottomsheet.GetBottomChecklistRequestResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class BottomChecklistStateCollector(private val viewModel: BSTrackingQuestionViewModel) :
    FlowCollector<DataState<GetBottomChecklistRequestResponse>> {
    override suspend fun emit(state: DataState<GetBottomChecklistRequestResponse>) {
        when (state) {
            is DataState.Error -> {
                with(viewModel) {
                    setState(BottomChecklistErrorStateUpdate(viewModel, state))
                    changeLoadingState(false)
                    // The text falls back to an empty string when apiError, friendlyMessage or
                    // message is null, so AwayPostError never receives null.
                    setEvent(BSTrackingQuestionViewEvent.AwayPostError(state.apiError?.friendlyMessage?.message.orEmpty()))
                }
            }

            is DataState.Loading -> {
                viewModel.changeLoadingState(true)
            }

            is DataState.Success -> {
                with(viewModel) {
                    setState(BottomChecklistSuccessStateUpdate(viewModel, state))
                    changeLoadingState(false)
                    // On success ShowModal is emitted after the state update and loading reset,
                    // and it carries no text from the response.
                    setEvent(BSTrackingQuestionViewEvent.ShowModal)
                }
            }
        }
    }
}
