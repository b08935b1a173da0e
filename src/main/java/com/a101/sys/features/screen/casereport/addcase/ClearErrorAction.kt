/*
 * Clears the view model's error message, then hides the bottom sheet inside a launched coroutine,
 * since hiding the sheet is a suspending call.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClearErrorAction(
    private val viewModel: AddCaseReportViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onClearErrorMessage()
        scope.launch {
            state.hide()
        }
    }
}
