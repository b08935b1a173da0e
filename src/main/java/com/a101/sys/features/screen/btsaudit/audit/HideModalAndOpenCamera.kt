package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class HideModalAndOpenCamera (
    private val navigateToCameraScreen: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: R1_2,
) : () -> Unit {
    /**
     * Navigates to the camera right away and then launches modalState.c(); navigation does not
     * wait for c().
     */
    override fun invoke() {
        navigateToCameraScreen()
        scope.launch {
            modalState.c()
        }
    }
}
