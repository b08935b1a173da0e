package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class AuditScreenNavigateBackAction(
    val scope: CoroutineScope,
    val modalState: ModalBottomSheetState,
    val navigateBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // the modal is dismissed before leaving the screen
            modalState.hide()
            // Runs in the same coroutine as hide(), so navigation happens only after hide() returns.
            navigateBack()
        }
    }
}
