package com.a101.sys.features.screen.order.unassisted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

internal suspend fun unassistedOrderScreenCollectEvents(
    viewModel: UnassistedOrderViewModel,
    scope: CoroutineScope,
    navigateToBack: () -> Unit,
    modalState: R1_2
) {
    // Collects until the caller is cancelled; the modal call is launched in scope so collection
    // never waits on it.
    viewModel.uiEvent.collect { event ->
        if (event == UnassistedOrderViewEvent.ShowModal) {
            scope.launch { modalState.e() }
        } else if (event == UnassistedOrderViewEvent.ExitScreen) {
            navigateToBack.invoke()
        }
    }
}
