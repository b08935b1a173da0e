package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until modalState.hide() returns, so callers resume only after that call completes.
 */
suspend fun hideModalState(modalState: ModalBottomSheetState) {
    // Hides the modal sheet
    modalState.hide()
}
