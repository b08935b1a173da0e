package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

private class AuditScreenNavigateBackAction(
    val scope: CoroutineScope,
    val modalState: R1_2,
    val navigateBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // the modal is dismissed before leaving the screen
            modalState.c()
            // Runs in the same coroutine as c(), so navigation happens only after c() returns.
            navigateBack()
        }
    }
}
