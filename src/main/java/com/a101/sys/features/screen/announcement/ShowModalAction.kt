package com.a101.sys.features.screen.announcement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class ShowModalAction(
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : () -> Unit {
    override fun invoke() {
        // Launched on scope, so invoke returns before modalState.c() has run.
        scope.launch { modalState.c() }
    }
}
