package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class AuditScreenGalleryAction(
    val onPhotoGalleryPicked: () -> Unit,
    val scope: CoroutineScope,
    val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The picker callback runs before hide() is launched, and invoke does not wait for hide().
        onPhotoGalleryPicked()
        scope.launch {
            modalState.hide()
        }
    }
}
