package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

private class AuditScreenCameraAction(
    val navigateToCameraScreen: () -> Unit,
    val scope: CoroutineScope,
    val modalState: R1_2
) : () -> Unit {
    override fun invoke() {
        // Navigation starts before c() is launched, and invoke does not wait for c().
        navigateToCameraScreen()
        scope.launch {
            modalState.c()
        }
    }
}
