/*
 * Collects the result flow of the query-to-checklist-module request and turns each DataState into
 * an update of the model's view state. A loading value applies SetLoadingState. A success value
 * applies SetSuccessState. An error value stores the message and also sends an event.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetRequestCollector<T>(
    private val model: BSTrackingQuestionViewModel
) : FlowCollector<DataState<QueryToCheckListModuleRequestResponse>> {
    override suspend fun emit(value: DataState<QueryToCheckListModuleRequestResponse>) {
        when (value) {
            is DataState.Error -> {
                // The error state is set before the event. Both take their text from the same
                // friendlyMessage, and the event uses an empty string when that message is absent.
                model.setState(ShowErrorMessageState(model, value))
                model.setEvent(
                    BSTrackingQuestionViewEvent.AwayPostError(
                        value.apiError?.friendlyMessage?.message
                            ?: ""
                    )
                )
            }
            is DataState.Loading -> {
                model.setState(
                    SetLoadingState(model)
                )
            }
            is DataState.Success -> {
                model.setState(
                    SetSuccessState(model, value)
                )
            }
        }
    }

}
