package com.a101.sys.features.screen.wastage.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.material.ModalBottomSheetState

internal class WastageRegisterModalAction(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    /**
     * Returns at once; hide() runs in a coroutine on the given scope.
     */
    override fun invoke() {
        scope.launch { modalState.hide() }
    }
}
