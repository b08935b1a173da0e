package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

internal class DismissModalAndNavigateBack(
    private val scope: CoroutineScope,
    private val modalState: R1_2,
    private val navigateBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // navigateBack runs in the same coroutine only after modalState.c() returns; a cancelled
        // scope skips both.
        scope.launch {
            modalState.c()
            navigateBack()
        }
    }
}
