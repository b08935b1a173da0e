package com.a101.sys.features.screen.bstracking.questions

/**
 * Holds the view model so invoke can read currentState. modalState is the only field it changes.
 */
class SaveSuccessStateUpdate(private val viewModel: BSTrackingQuestionViewModel) :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(state: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        // Builds from the view model's current state rather than the passed one
        return viewModel.currentState.copy(
            modalState = BSTrackingModalState.SAVE_SUCCESSFULLY
        )
    }
}
