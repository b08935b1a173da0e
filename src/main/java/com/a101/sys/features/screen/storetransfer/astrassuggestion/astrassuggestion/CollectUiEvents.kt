/*
 * Collects the view model's uiEvent flow and turns each event into a sheet hide, a sheet show or a
 * back navigation; the call suspends for as long as collection continues.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

suspend fun collectUiEvents(
    viewModel: AstrasSuggestionViewModel,
    scope: CoroutineScope,
    navToBack: () -> Unit,
    modalState: ModalBottomSheetState,
) {
    viewModel.uiEvent.collect { event ->
        when (event) {
            AstrasSuggestionViewEvent.HideModal.INSTANCE -> {
                // Launched in scope so the collector is not blocked while hide() suspends, and it
                // can take the next event at once.
                scope.launch {
                    // Hides the modal sheet
                    modalState.hide()
                }
            }

            AstrasSuggestionViewEvent.NavigateToBack.INSTANCE -> {
                navToBack()
            }

            AstrasSuggestionViewEvent.ShowModal.INSTANCE -> {
                scope.launch {
                    // Shows the modal sheet
                    modalState.show()
                }
            }
        }
    }
}
