package com.a101.sys.features.screen.isgaudit.audit

import androidx.compose.material.ModalBottomSheetState

private suspend fun awaitModalShow(modalState: ModalBottomSheetState) {
    // The caller resumes only once modalState.show() has returned.
    modalState.show()
}
