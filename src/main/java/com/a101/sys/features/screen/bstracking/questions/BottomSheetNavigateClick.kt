/*
 * Click callback that forwards to the view model's bottom-sheet navigate handler.
 */
package com.a101.sys.features.screen.bstracking.questions

internal class BottomSheetNavigateClick(private val viewModel: BSTrackingQuestionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBottomSheetNavigateClicked()
    }

}
