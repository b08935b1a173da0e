/*
 * Turns the suspending closeAfterModal into a plain no-argument callback by launching it in the
 * given scope.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class CloseAfterModalAction(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val navToBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The call returns at once, and the modal is hidden and navigation runs later inside the
        // new coroutine.
        scope.launch {
            closeAfterModal(
                modalState,
                navToBack
            )
        }
    }
}
