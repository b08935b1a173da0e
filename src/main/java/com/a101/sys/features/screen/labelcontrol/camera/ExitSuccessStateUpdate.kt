/*
 * State reducer for a successful exit submission that copies the view-model's current state with
 * loading turned off.
 */
package com.a101.sys.features.screen.labelcontrol.camera

internal class ExitSuccessStateUpdate(private val viewModel: LabelCheckViewModel) :
    (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(state: LabelCheckViewState): LabelCheckViewState =
        viewModel.currentState.copy(isLoading = false)
}
