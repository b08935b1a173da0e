/*
 * Click callback that forwards to the view model's bottom-sheet request handler.
 */
package com.a101.sys.features.screen.bstracking.questions

internal class BottomSheetRequestClick(private val viewModel: BSTrackingQuestionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBottomSheetRequestClick()
    }

}
