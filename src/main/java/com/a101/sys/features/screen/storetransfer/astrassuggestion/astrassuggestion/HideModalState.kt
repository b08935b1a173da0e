package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import w0.R1_2

/**
 * Suspends until modalState.c() returns, so callers resume only after that call completes.
 */
suspend fun hideModalState(modalState: R1_2) {
    // Hides the modal sheet
    modalState.c()
}
