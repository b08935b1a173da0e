/*
 * Copies the model's current state with item set to the given string. The state passed to invoke
 * is ignored.
 */
package com.a101.sys.features.screen.bstracking.questions

class SetItemState(private val model: BSTrackingQuestionViewModel, private val it: String) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(p1: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return model.currentState.copy(
            item = it
        )
    }
}
