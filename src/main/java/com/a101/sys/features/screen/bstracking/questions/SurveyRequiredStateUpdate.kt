/*
 * Singleton reducer that sets isSurveyRequired to true and copies every other view state field
 * unchanged.
 */
package com.a101.sys.features.screen.bstracking.questions

object SurveyRequiredStateUpdate :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(state: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return state.copy(isSurveyRequired = true)
    }
}
