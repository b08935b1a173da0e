/*
 * Reducer that hides the report button by copying the view-model's current state with
 * canSeeReportButton set to false.
 */
package com.a101.sys.features.screen.labelcontrol.camera

internal class ResetStateUpdate(private val viewModel: LabelCheckViewModel) :
    (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(state: LabelCheckViewState): LabelCheckViewState =
        viewModel.currentState.copy(
            canSeeReportButton = false,
        )
}
