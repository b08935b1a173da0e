package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.compose.material.ModalBottomSheetState

// Waits for the modal to be dismissed, then navigates back.
internal suspend fun closeAfterModal(
    modalState: ModalBottomSheetState,
    navToBack: () -> Unit,
) {
    modalState.hide()
    // Runs only after hide() returns normally. An exception or cancellation there skips navigation.
    navToBack()
}
