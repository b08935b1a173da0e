package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

/**
 * Calls navigateBack inside the coroutine, only after modalState.hide() returns, so navigation never
 * runs before hide() finishes.
 */
class HideModalAndNavigateBack (
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val navigateBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
            navigateBack()
        }
    }
}
