package com.a101.sys.features.navigation.nested.workorder.new_

import w0.R1_2

/**
 * Suspends, so callers must invoke it from a coroutine scope.
 */
suspend fun AddWorkOrderScreenYigitSheetHide(sheetState: R1_2) {
    sheetState.c()
}
