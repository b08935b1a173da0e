/*
 * Returns a copy of the model's current state with the loading flag turned on. The state passed to
 * invoke is ignored.
 */
package com.a101.sys.features.screen.bstracking.questions

class SetLoadingState(private val model: BSTrackingQuestionViewModel) :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {

    override fun invoke(
        state: BSTrackingQuestionViewState
    ): BSTrackingQuestionViewState {
        return model.currentState.copy(
            isLoading = true
        )
    }
}
