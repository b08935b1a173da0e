/*
 * Suspends until the given modal bottom sheet state has finished hiding.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.compose.material.ModalBottomSheetState

suspend fun AddWorkOrderScreenYigitSheetHide(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
