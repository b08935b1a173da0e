/*
 * Turns the view model's UI events into bottom sheet actions. ShowModal clears focus, then shows
 * the sheet; HideModal hides it; Exit does nothing here.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import androidx.compose.ui.focus.FocusManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.material.ModalBottomSheetState

internal suspend fun iceCreamApproveScreenEvents(
    viewModel: IceCreamApproveViewModel,
    scope: CoroutineScope,
    focusManager : FocusManager,
    modalState : ModalBottomSheetState
){
    // collect suspends until the flow ends or the caller is cancelled.
    viewModel.uiEvent.collect{ event ->
        when (event) {
            is IceCreamApproveViewEvent.ShowModal -> {
                // Each event gets its own coroutine in scope, so collection goes on while the
                // sheet animates.
                scope.launch {
                    // Focus is cleared before show() so no field keeps focus under the sheet.
                    focusManager.clearFocus()
                    modalState.show()
                }
            }

            is IceCreamApproveViewEvent.HideModal -> {
                scope.launch {
                    modalState.hide()
                }
            }

            is IceCreamApproveViewEvent.Exit -> Unit
        }
    }
}
