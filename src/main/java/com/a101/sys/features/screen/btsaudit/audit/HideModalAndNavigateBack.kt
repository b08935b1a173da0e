package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

/**
 * Calls navigateBack inside the coroutine, only after modalState.c() returns, so navigation never
 * runs before c() finishes.
 */
class HideModalAndNavigateBack (
    private val scope: CoroutineScope,
    private val modalState: R1_2,
    private val navigateBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.c()
            navigateBack()
        }
    }
}
