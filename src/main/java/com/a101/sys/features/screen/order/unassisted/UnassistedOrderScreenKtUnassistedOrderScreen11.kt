/*
 * Collects the view model's UI events for as long as the calling coroutine runs. A ShowModal event
 * opens the bottom sheet and an ExitScreen event navigates back; any other event is ignored.
 */
package com.a101.sys.features.screen.order.unassisted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal suspend fun unassistedOrderScreenCollectEvents(
    viewModel: UnassistedOrderViewModel,
    scope: CoroutineScope,
    navigateToBack: () -> Unit,
    modalState: ModalBottomSheetState
) {
    viewModel.uiEvent.collect { event ->
        if (event == UnassistedOrderViewEvent.ShowModal.INSTANCE) {
            // show() suspends, so it is launched in scope; collection then goes on without waiting
            // for the sheet to finish opening.
            scope.launch { modalState.show() }
        } else if (event == UnassistedOrderViewEvent.ExitScreen.INSTANCE) {
            navigateToBack.invoke()
        }
    }
}
