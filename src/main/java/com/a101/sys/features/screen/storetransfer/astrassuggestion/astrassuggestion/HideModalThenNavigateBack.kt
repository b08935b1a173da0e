package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import w0.R1_2

suspend fun hideModalThenNavigateBack(modalState: R1_2, navToBack: () -> Unit) {
    // Hides the modal sheet
    modalState.c()
    // Runs only after modalState.c() returns; if that call throws, navigation is skipped.
    navToBack()
}
