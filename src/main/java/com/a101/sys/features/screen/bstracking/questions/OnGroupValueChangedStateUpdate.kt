/*
 * Reducer that replaces the questions list with the result of
 * updateGroupQuestionAndCheckCompletion for the event's question, group question and value,
 * copying every other state field unchanged.
 */
package com.a101.sys.features.screen.bstracking.questions

class OnGroupValueChangedStateUpdate(val event: BSTrackingQuestionViewEvent) :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(state: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        // The event must be OnGroupValueChanged; any other subtype makes this cast throw
        // ClassCastException.
        with(event as BSTrackingQuestionViewEvent.OnGroupValueChanged) {
            return state.copy(
                questions = updateGroupQuestionAndCheckCompletion(
                    data = state.questions,
                    questionId = questionId,
                    groupQuestionId = groupQuestionId,
                    value = value
                )
            )
        }
    }
}
