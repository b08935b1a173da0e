/*
 * Collects the view model's UI event flow, opening the modal bottom sheet for each showPopUp event
 * and ignoring every other event.
 */
package com.a101.sys.features.screen.locationcheck

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun collectLocationCheckMainUiEvents(
    viewModel: LocationCheckMainViewModel,
    modalState: ModalBottomSheetState,
) {
    viewModel.uiEvent.collect { event ->
        when (event) {
            is LocationCheckMainViewEvent.showPopUp -> {
                // show() suspends until the sheet is shown, so the next event waits until then.
                modalState.show()
            }
            else -> {}
        }
    }
}
