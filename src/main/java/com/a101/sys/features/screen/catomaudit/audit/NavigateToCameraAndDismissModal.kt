package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class NavigateToCameraAndDismissModal(
    private val navigateToCameraScreen: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // Navigation happens synchronously first; modalState.hide() runs later in scope, never before
        // it.
        navigateToCameraScreen()
        scope.launch { modalState.hide() }
    }
}
