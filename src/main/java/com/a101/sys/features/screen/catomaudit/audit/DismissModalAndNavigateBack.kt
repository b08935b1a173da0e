package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class DismissModalAndNavigateBack(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val navigateBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // navigateBack runs in the same coroutine only after modalState.hide() returns; a cancelled
        // scope skips both.
        scope.launch {
            modalState.hide()
            navigateBack()
        }
    }
}
