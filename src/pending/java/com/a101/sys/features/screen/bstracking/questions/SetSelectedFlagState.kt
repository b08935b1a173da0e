/*
 * Sets hasSelectedFlag from a string code. Only "1" or "2" gives true, so for example "3" gives
 * false.
 */
package com.a101.sys.features.screen.bstracking.questions

class SetSelectedFlagState(private val model: BSTrackingQuestionViewModel, private val it: String) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(p1: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return model.currentState.copy(
            hasSelectedFlag = it == "1" || it == "2"
        )
    }
}
