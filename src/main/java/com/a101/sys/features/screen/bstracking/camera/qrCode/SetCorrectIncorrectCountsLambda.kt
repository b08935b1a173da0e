/*
 * Builds the next label-check view state with the correct and incorrect result tallies.
 * UpdateCorrectIncorrectCounts passes it to the view model's setState.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

import kotlin.jvm.internal.Lambda

internal class SetCorrectIncorrectCountsLambda(
    private val viewModel: LabelCheckBsViewModel,
    private val correct: Set<LabelCheckResult>,
    private val incorrect: Set<LabelCheckResult>
) : Lambda<LabelCheckViewState>(1), Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(state: LabelCheckViewState): LabelCheckViewState {
        // The read total is the sum of both set sizes, so 3 correct and 2 incorrect give 5. The
        // copy starts from viewModel.currentState rather than from the state argument.
        return viewModel.currentState.copy(
            correctCount = correct.size,
            incorrectCount = incorrect.size,
            questionSizeReaded = incorrect.size + correct.size
        )
    }
}
