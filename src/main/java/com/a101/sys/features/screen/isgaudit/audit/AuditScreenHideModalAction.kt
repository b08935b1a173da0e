package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class AuditScreenHideModalAction(val scope: CoroutineScope, val modalState: ModalBottomSheetState) :
    () -> Unit {
    override fun invoke() {
        // invoke returns at once and never waits for hide() to finish.
        scope.launch {
            modalState.hide()
        }
    }
}
