package com.a101.sys.features.screen.bstracking.questions.components

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewState

class BSTrackingQuestionBaseViewModelSetState(
    private val state: IViewState?,
) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    /**
     * The copy starts from the constructor's state, not the argument. The cast throws if that
     * state is null or of another type.
     */
    override fun invoke(setState: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        // Takes the given state and flips dataChanged relative to the current one.
        return (state as BSTrackingQuestionViewState).copy(
            dataChanged = !setState.dataChanged
        )
    }

}
