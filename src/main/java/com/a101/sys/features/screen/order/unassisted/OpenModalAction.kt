package com.a101.sys.features.screen.order.unassisted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class OpenModalAction(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() runs in a coroutine launched on scope, so invoke returns without waiting for it.
        scope.launch {
            modalState.hide()
        }
    }
}
