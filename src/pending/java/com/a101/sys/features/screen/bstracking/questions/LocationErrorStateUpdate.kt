/*
 * Singleton reducer that switches modalState to LOCATION_ERROR and keeps all other view state
 * fields from the incoming state.
 */
package com.a101.sys.features.screen.bstracking.questions

object LocationErrorStateUpdate :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(state: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return state.copy(modalState = BSTrackingModalState.LOCATION_ERROR)
    }
}
