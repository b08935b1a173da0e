/*
 * Reducer that copies the view-model's current state with the correct and incorrect result counts
 * and their sum as questionSizeReaded.
 */
package com.a101.sys.features.screen.labelcontrol.camera

internal class ResultCountsStateUpdate(
    private val viewModel: LabelCheckViewModel,
    private val correct: Set<LabelCheckResult>,
    private val incorrect: Set<LabelCheckResult>,
) : (LabelCheckViewState) -> LabelCheckViewState {
    /**
     * Counts are set sizes, so 3 correct and 2 incorrect give questionSizeReaded 5, and a result
     * present in both sets is counted twice.
     */
    override fun invoke(state: LabelCheckViewState): LabelCheckViewState =
        viewModel.currentState.copy(
            correctCount = correct.size,
            incorrectCount = incorrect.size,
            questionSizeReaded = correct.size + incorrect.size,
        )
}
