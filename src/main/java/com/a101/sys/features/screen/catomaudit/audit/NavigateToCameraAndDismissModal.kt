package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

internal class NavigateToCameraAndDismissModal(
    private val navigateToCameraScreen: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: R1_2,
) : () -> Unit {

    override fun invoke() {
        // Navigation happens synchronously first; modalState.c() runs later in scope, never before
        // it.
        navigateToCameraScreen()
        scope.launch { modalState.c() }
    }
}
