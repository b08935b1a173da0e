package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

private class ModalCloseHandler(
    private val scope: CoroutineScope,
    private val modalState: R1_2
): () -> Unit {
    /**
     * Touches no view model; it only launches the suspending modalState.c().
     */
    override fun invoke() {
        scope.launch { modalState.c() }
    }
}
