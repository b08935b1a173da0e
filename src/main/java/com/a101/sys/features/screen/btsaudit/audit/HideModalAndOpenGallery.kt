package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class HideModalAndOpenGallery (
    private val onPhotoGalleryPicked: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    /**
     * Calls onPhotoGalleryPicked right away and then launches modalState.hide(); the callback does
     * not wait for hide().
     */
    override fun invoke() {
        onPhotoGalleryPicked()
        scope.launch {
            modalState.hide()
        }
    }
}
