package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

internal class SubmitSuccessOkClickAction(
    private val scope: CoroutineScope,
    private val onSubmitSuccessModalOkClick: () -> Unit,
    private val modalState: R1_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.c()
        }
        // Not ordered after modalState.c(): launch returns at once, so this callback can run
        // before that call finishes.
        onSubmitSuccessModalOkClick()
    }
}
