package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class AuditScreenSubmitOkAction(
    val scope: CoroutineScope,
    val onSubmitSuccessModalOkClick: () -> Unit,
    val modalState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
        // launch returns at once, so this runs without waiting for hide() to finish.
        onSubmitSuccessModalOkClick()
    }
}
