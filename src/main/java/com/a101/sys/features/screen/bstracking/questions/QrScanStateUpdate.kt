/*
 * Reducer that copies the question id of an OnQrScanClicked event into lastQrQuestionId; any other
 * event type makes the cast throw.
 */
package com.a101.sys.features.screen.bstracking.questions

class QrScanStateUpdate(val event: BSTrackingQuestionViewEvent) :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(state: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return state.copy(
            lastQrQuestionId = (event as BSTrackingQuestionViewEvent.OnQrScanClicked).questionId
        )
    }
}
