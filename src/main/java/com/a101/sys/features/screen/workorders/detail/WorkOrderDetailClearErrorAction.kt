/*
 * Builds a remembered no-argument callback that clears the detail screen's error message on the
 * view model and then hides the bottom sheet; hiding suspends, so it runs in the given coroutine
 * scope.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun rememberWorkOrderDetailClearErrorAction(
    viewModel: WorkOrderDetailViewModel,
    scope: CoroutineScope = rememberCoroutineScope(),
    modalState: ModalBottomSheetState
) = remember(viewModel, scope, modalState) {
    WorkOrderDetailClearErrorAction(viewModel, scope, modalState)
}

internal class WorkOrderDetailClearErrorAction(
    private val viewModel: WorkOrderDetailViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearErrorMessage()
        // The error is cleared right away, while the sheet's hide animation finishes later inside
        // the scope.
        scope.launch { modalState.hide() }
    }
}
