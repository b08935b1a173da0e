package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class HideModalAndOpenCamera (
    private val navigateToCameraScreen: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) : () -> Unit {
    /**
     * Navigates to the camera right away and then launches modalState.hide(); navigation does not
     * wait for hide().
     */
    override fun invoke() {
        navigateToCameraScreen()
        scope.launch {
            modalState.hide()
        }
    }
}
