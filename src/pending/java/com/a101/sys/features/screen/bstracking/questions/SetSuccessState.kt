/*
 * Applies a successful checklist-module query to the view state. It stops loading and records
 * whether the payload reports any direction. It keeps the deeplink only when a direction is
 * reported.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestResponse
import com.a101.sys.data.remote.utils.DataState

class SetSuccessState(
    private val model: BSTrackingQuestionViewModel,
    private val state: DataState<QueryToCheckListModuleRequestResponse>
) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(
        p1: BSTrackingQuestionViewState
    ): BSTrackingQuestionViewState {

        return model.currentState.copy(
            deeplink = if (
                (state as DataState.Success).data?.payload?.isAnyDirection == true
            ) {
                state.data.payload.deeplink
            } else null,
            isLoading = false,
            isAnyDirection = state.data?.payload?.isAnyDirection == true
        )
    }
}
