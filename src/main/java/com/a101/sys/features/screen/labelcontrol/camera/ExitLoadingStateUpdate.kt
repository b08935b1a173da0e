/*
 * State reducer for an exit submission in progress that copies the view-model's current state with
 * loading turned on.
 */
package com.a101.sys.features.screen.labelcontrol.camera

internal class ExitLoadingStateUpdate(private val viewModel: LabelCheckViewModel) :
    (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(state: LabelCheckViewState): LabelCheckViewState =
        viewModel.currentState.copy(isLoading = true)
}
