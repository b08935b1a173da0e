/*
 * Copies the friendly message of a failed bottom-checklist request into errorMessageContent, or an
 * empty string when there is none. The cast throws for any state other than Error. The loading
 * flag is left unchanged.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.bottomsheet.GetBottomChecklistRequestResponse
import com.a101.sys.data.remote.utils.DataState

class ShowChecklistErrorState(
    private val model: BSTrackingQuestionViewModel,
    private val state: DataState<GetBottomChecklistRequestResponse>
) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(p1: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return model.currentState.copy(
            errorMessageContent = (state as DataState.Error).apiError?.friendlyMessage?.message
                ?: ""
        )
    }
}
