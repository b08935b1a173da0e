package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import w0.R1_2

// Waits for the modal to be dismissed, then navigates back.
internal suspend fun closeAfterModal(
    modalState: R1_2,
    navToBack: () -> Unit,
) {
    modalState.c()
    // Runs only after c() returns normally. An exception or cancellation there skips navigation.
    navToBack()
}
