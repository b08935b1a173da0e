/*
 * Stores the friendly message of a failed checklist-module query in errorMessageContent and clears
 * the loading flag in the same copy. The cast throws ClassCastException for a non-Error state;
 * BottomSheetRequestCollector passes it only from its Error branch.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestResponse
import com.a101.sys.data.remote.utils.DataState

class ShowErrorMessageState(
    private val model: BSTrackingQuestionViewModel,
    private val state: DataState<QueryToCheckListModuleRequestResponse>
) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(p1: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return model.currentState.copy(
            errorMessageContent = (state as DataState.Error).apiError?.friendlyMessage?.message
                ?: "",
            isLoading = false
        )
    }
}
