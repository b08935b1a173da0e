package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class HideModalAndOpenGallery (
    private val onPhotoGalleryPicked: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : () -> Unit {
    /**
     * Calls onPhotoGalleryPicked right away and then launches modalState.c(); the callback does
     * not wait for c().
     */
    override fun invoke() {
        onPhotoGalleryPicked()
        scope.launch {
            modalState.c()
        }
    }
}
