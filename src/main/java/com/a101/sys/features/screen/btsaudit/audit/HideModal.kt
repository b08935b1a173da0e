package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class HideModal (
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : () -> Unit {
    /**
     * Launches modalState.c() and returns at once, without waiting for it.
     */
    override fun invoke() {
        scope.launch {
            modalState.c()
        }
    }
}
