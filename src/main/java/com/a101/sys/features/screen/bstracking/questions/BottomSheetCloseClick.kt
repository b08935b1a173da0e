/*
 * Click callback that forwards to the view model's bottom-sheet close handler.
 */
package com.a101.sys.features.screen.bstracking.questions

internal class BottomSheetCloseClick(private val viewModel: BSTrackingQuestionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBottomSheetCloseClicked()
    }

}
