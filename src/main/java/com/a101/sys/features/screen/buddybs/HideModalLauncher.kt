/*
 * A function object that hides the modal bottom sheet. The suspending hide runs in a launched
 * coroutine, so invoke returns at once.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideModalLauncher(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
    }
}
