package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalThenNavigateBack(modalState: ModalBottomSheetState, navToBack: () -> Unit) {
    // Hides the modal sheet
    modalState.hide()
    // Runs only after modalState.hide() returns; if that call throws, navigation is skipped.
    navToBack()
}
