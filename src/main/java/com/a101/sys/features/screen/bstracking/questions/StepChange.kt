/*
 * Forwards the chosen step index unchanged to the view model's onStepChange.
 */
package com.a101.sys.features.screen.bstracking.questions

internal class StepChange(private val viewModel: BSTrackingQuestionViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onStepChange(index)
    }

}
