/*
 * Keeps the text before the first colon and trims it, so " 12 : Apple" becomes "12". Input without
 * a colon is only trimmed.
 */
package com.a101.sys.features.screen.bstracking.questions

class SetTrimmedValueState(private val model: BSTrackingQuestionViewModel, private val it: String) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {

    override fun invoke(p1: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return model.currentState.copy(
            trimmedValue = it.split(":").first().trim().toString()
        )
    }
}
