package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class SubmitSuccessOkClickAction(
    private val scope: CoroutineScope,
    private val onSubmitSuccessModalOkClick: () -> Unit,
    private val modalState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
        // Not ordered after modalState.hide(): launch returns at once, so this callback can run
        // before that call finishes.
        onSubmitSuccessModalOkClick()
    }
}
