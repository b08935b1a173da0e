/*
 * Stores the store code and sets isSurveyStarted from the screen arguments' isSurveyRequired flag.
 * Both values change in one copy of the current state.
 */
package com.a101.sys.features.screen.bstracking.questions

class SetStoreCodeState(private val model: BSTrackingQuestionViewModel, private val storeCode: String) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState{
    override fun invoke(p1: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return model.currentState.copy(
            storeCode = storeCode,
            isSurveyStarted = model.bsTrackingQuestionArgs.isSurveyRequired,
        )
    }
}
