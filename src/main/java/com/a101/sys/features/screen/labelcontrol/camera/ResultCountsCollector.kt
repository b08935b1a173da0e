/*
 * Pushes the sizes of the correct and incorrect result sets into view state through
 * ResultCountsStateUpdate.
 */
package com.a101.sys.features.screen.labelcontrol.camera

internal class ResultCountsCollector(private val viewModel: LabelCheckViewModel) {
    suspend operator fun invoke(
        correct: Set<LabelCheckResult>,
        incorrect: Set<LabelCheckResult>,
    ) {
        viewModel.setState(
            ResultCountsStateUpdate(viewModel, correct, incorrect),
        )
    }
}
