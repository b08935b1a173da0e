/*
 * Hides the Astras suggestion by returning a copy of the view model's current state with
 * showAstrasSuggestion set to false.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

/**
 * Extends a state-to-state function type, so an instance is applied by calling it with a state.
 */
internal class AstrasSuggestionDismissUpdate(
    private val viewModel: CreateStoreTransferViewModel
) : (CreateStoreTransferViewState) -> CreateStoreTransferViewState {
    /**
     * Hides the suggestion; AstrasSuggestionShowCollector turns it back on.
     */
    override fun invoke(currentState: CreateStoreTransferViewState) =
        viewModel.currentState.copy(showAstrasSuggestion = false)
}
