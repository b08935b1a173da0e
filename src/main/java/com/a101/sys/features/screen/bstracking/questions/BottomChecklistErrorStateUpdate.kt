/*
 * Reducer for a failed bottom checklist request: it returns a plain copy of the incoming view
 * state, so applying it leaves every field as it was.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.bottomsheet.GetBottomChecklistRequestResponse
import com.a101.sys.data.remote.utils.DataState

class BottomChecklistErrorStateUpdate(
    val viewModel: BSTrackingQuestionViewModel,
    val state: DataState<GetBottomChecklistRequestResponse>
) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(viewState: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return viewState.copy()
    }
}
