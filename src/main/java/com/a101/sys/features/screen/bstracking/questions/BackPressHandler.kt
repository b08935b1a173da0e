/*
 * Decides what a back press does: it opens a bottom sheet through the view model when saving is
 * enabled, otherwise it navigates back.
 */
package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.runtime.State

internal class BackPressHandler(private val viewModel: BSTrackingQuestionViewModel, private val navigateBack: () -> Unit, private val viewStateDelegate: State<BSTrackingQuestionViewState>) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the latest flag decides.
        val viewState = viewStateDelegate.value
        if (viewState.isSaveButtonEnabled) {
            viewModel.openBackWhenButtonEnabledBottomSheet()
        } else {
            navigateBack()
        }
    }

}
