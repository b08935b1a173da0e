/*
 * Reducer passed to setState after a successful bottom checklist request; it returns a copy of the
 * incoming view state with no field changed, and the collector then emits ShowModal.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.bottomsheet.GetBottomChecklistRequestResponse
import com.a101.sys.data.remote.utils.DataState

class BottomChecklistSuccessStateUpdate(
    val viewModel: BSTrackingQuestionViewModel,
    val state: DataState<GetBottomChecklistRequestResponse>
) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(viewState: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return viewState.copy()
    }
}
