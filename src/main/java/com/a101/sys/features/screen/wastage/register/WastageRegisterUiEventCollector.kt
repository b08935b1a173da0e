/*
 * Collects the view model's UI events and turns each one into a modal change, a back or approval
 * navigation, or a forbidden or unauthorized callback. invoke suspends while collection runs, so
 * the coroutine that calls it stays busy until the flow ends or is cancelled.
 */
package com.a101.sys.features.screen.wastage.register

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.material.ModalBottomSheetState

internal class WastageRegisterUiEventCollector(
    private val viewModel: WastageRegisterViewModel,
    private val scope: CoroutineScope,
    private val navigateToBack: () -> Unit,
    private val forbidden: () -> Unit,
    private val unauthorized: () -> Unit,
    private val viewState: WastageRegisterViewState,
    private val navigateSendApprovalScreen: (WastageRegisterViewModel) -> Unit,
    private val modalState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    // Modal changes are launched on the captured scope, not on the collecting one.
    override suspend fun invoke(collectingScope: CoroutineScope) {
        // Each event is handled in full before the next is taken, so any direct callback here
        // delays later events.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is WastageRegisterViewEvent.ShowModal -> {
                    // Launching lets the collector take the next event while show() runs.
                    scope.launch { modalState.show() }
                }

                is WastageRegisterViewEvent.HideModal -> {
                    // Launched for the same reason, so hide() never blocks event handling.
                    scope.launch { modalState.hide() }
                }

                is WastageRegisterViewEvent.NavigateToBack -> {
                    // Back navigation happens only when showDialogNavigateToBack returns true;
                    // otherwise the event is dropped here.
                    if (viewModel.showDialogNavigateToBack()) {
                        navigateToBack()
                    }
                }

                is WastageRegisterViewEvent.Forbidden -> {
                    forbidden()
                }

                is WastageRegisterViewEvent.Unauthorized -> {
                    unauthorized()
                }

                is WastageRegisterViewEvent.GoListScreen -> {
                    // Logs the prepared wastage item before handing the view model to the
                    // send-approval navigation.
                    Log.d("WastageRegisterScreen", viewState.prepareWastageItem.toString())
                    navigateSendApprovalScreen(viewModel)
                }
            }
        }
    }
}
