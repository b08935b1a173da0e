package com.a101.sys.features.screen.order.unassisted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class ShowModalAction(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // show() runs in a coroutine launched on scope, so invoke returns without waiting for it.
        scope.launch {
            modalState.show()
        }
    }
}
