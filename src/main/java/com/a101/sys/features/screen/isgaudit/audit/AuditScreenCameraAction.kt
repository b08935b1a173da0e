package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class AuditScreenCameraAction(
    val navigateToCameraScreen: () -> Unit,
    val scope: CoroutineScope,
    val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Navigation starts before hide() is launched, and invoke does not wait for hide().
        navigateToCameraScreen()
        scope.launch {
            modalState.hide()
        }
    }
}
