package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

internal class PhotoGalleryPickedAction(
    private val onPhotoGalleryPicked: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: R1_2,
) : () -> Unit {

    override fun invoke() {
        // The callback runs synchronously before modalState.c() is launched, so it never waits on
        // that call.
        onPhotoGalleryPicked()
        scope.launch { modalState.c() }
    }
}
