/*
 * Singleton reducer that sets modalState to SATISFACTION_SURVEY and keeps every other view state
 * field as passed in.
 */
package com.a101.sys.features.screen.bstracking.questions

object SendButtonClickedStateUpdate :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(state: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return state.copy(modalState = BSTrackingModalState.SATISFACTION_SURVEY)
    }
}
