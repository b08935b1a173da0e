package com.a101.sys.features.screen.order.unassisted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class ShowModalAction(
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : () -> Unit {
    override fun invoke() {
        // c() runs in a coroutine launched on scope, so invoke returns without waiting for it.
        scope.launch {
            modalState.c()
        }
    }
}
