package com.a101.sys.features.screen.workorders.pages.detail

import w0.R1_2

/**
 * Suspends until sheetState.c() returns, so it needs a coroutine.
 */
suspend fun hideSheet(sheetState: R1_2) {
    sheetState.c()
}
