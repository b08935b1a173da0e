package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until sheetState.hide() returns, so it needs a coroutine.
 */
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
