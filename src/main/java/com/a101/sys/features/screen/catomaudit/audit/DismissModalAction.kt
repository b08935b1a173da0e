package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

internal class DismissModalAction(
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : () -> Unit {

    /**
     * Returns without waiting; modalState.c() runs in scope and is skipped if scope is cancelled.
     */
    override fun invoke() {
        scope.launch { modalState.c() }
    }

}
