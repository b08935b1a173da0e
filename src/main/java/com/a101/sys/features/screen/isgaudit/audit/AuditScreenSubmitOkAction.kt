package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

private class AuditScreenSubmitOkAction(
    val scope: CoroutineScope,
    val onSubmitSuccessModalOkClick: () -> Unit,
    val modalState: R1_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.c()
        }
        // launch returns at once, so this runs without waiting for c() to finish.
        onSubmitSuccessModalOkClick()
    }
}
