package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class DismissModalAction(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {

    /**
     * Returns without waiting; modalState.hide() runs in scope and is skipped if scope is cancelled.
     */
    override fun invoke() {
        scope.launch { modalState.hide() }
    }

}
