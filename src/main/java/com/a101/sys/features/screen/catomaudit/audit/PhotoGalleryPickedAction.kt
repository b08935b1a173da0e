package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class PhotoGalleryPickedAction(
    private val onPhotoGalleryPicked: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // The callback runs synchronously before modalState.hide() is launched, so it never waits on
        // that call.
        onPhotoGalleryPicked()
        scope.launch { modalState.hide() }
    }
}
