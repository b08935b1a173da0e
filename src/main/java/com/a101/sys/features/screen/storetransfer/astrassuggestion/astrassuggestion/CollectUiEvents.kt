package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

/**
 * Suspends until uiEvent completes, so the caller should run it in its own coroutine.
 */
suspend fun collectUiEvents(
    viewModel: AstrasSuggestionViewModel,
    scope: CoroutineScope,
    navToBack: () -> Unit,
    modalState: R1_2,
) {
    viewModel.uiEvent.collect { event ->
        when (event) {
            AstrasSuggestionViewEvent.HideModal -> {
                // Launched in scope so the suspending call does not hold up later events.
                scope.launch {
                    // Hides the modal sheet
                    modalState.c()
                }
            }

            AstrasSuggestionViewEvent.NavigateToBack -> {
                // Runs at once, without waiting for any launched modal call to finish.
                navToBack()
            }

            AstrasSuggestionViewEvent.ShowModal -> {
                scope.launch {
                    // Shows the modal sheet
                    modalState.e()
                }
            }
        }
    }
}
