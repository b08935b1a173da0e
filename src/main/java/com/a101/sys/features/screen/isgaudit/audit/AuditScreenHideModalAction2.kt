package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

private class AuditScreenHideModalAction2(val scope: CoroutineScope, val modalState: R1_2) :
    () -> Unit {
    override fun invoke() {
        // invoke returns at once and never waits for c() to finish.
        scope.launch {
            modalState.c()
        }
    }
}
