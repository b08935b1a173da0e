/*
 * Singleton reducer that sets modalState to SEND_SUCCESSFULLY; SendQuestionsCollector applies it
 * just before emitting ShowModal.
 */
package com.a101.sys.features.screen.bstracking.questions

object SendSuccessStateUpdate :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(state: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return state.copy(modalState = BSTrackingModalState.SEND_SUCCESSFULLY)
    }
}
