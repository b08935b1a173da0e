package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class HideModal (
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    /**
     * Launches modalState.hide() and returns at once, without waiting for it.
     */
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
    }
}
