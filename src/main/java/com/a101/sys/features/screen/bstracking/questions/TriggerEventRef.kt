/*
 * Passes each view event unchanged to the view model's onTriggerEvent handler.
 */
package com.a101.sys.features.screen.bstracking.questions

internal class TriggerEventRef(private val viewModel: BSTrackingQuestionViewModel) : (BSTrackingQuestionViewEvent) -> Unit {
    override fun invoke(event: BSTrackingQuestionViewEvent) {
        viewModel.onTriggerEvent(event)
    }

}
