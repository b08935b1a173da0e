/*
 * Takes the correct and incorrect result sets and updates both counts and the read total in one
 * setState call, using SetCorrectIncorrectCountsLambda.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult

internal class UpdateCorrectIncorrectCounts(private val viewModel: LabelCheckBsViewModel) {

    /**
     * Empty sets give counts of zero and a read total of zero.
     */
    suspend operator fun invoke(
        correct: Set<LabelCheckResult>,
        incorrect: Set<LabelCheckResult>
    ) {
        viewModel.setState(
            SetCorrectIncorrectCountsLambda(
                viewModel = viewModel,
                correct = correct,
                incorrect = incorrect
            )
        )
    }
}
