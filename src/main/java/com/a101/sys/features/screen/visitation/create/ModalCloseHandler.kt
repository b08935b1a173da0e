package com.a101.sys.features.screen.visitation.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class ModalCloseHandler(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
): () -> Unit {
    /**
     * Touches no view model; it only launches the suspending modalState.hide().
     */
    override fun invoke() {
        scope.launch { modalState.hide() }
    }
}
