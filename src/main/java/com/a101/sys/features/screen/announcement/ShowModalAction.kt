package com.a101.sys.features.screen.announcement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class ShowModalAction(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Launched on scope, so invoke returns before modalState.show() has run.
        scope.launch { modalState.show() }
    }
}
