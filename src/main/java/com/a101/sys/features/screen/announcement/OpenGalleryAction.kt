/*
 * Works as a plain () -> Unit callback that starts hiding the bottom sheet and opens the system
 * content picker, filtered to any image type.
 */
package com.a101.sys.features.screen.announcement

import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class OpenGalleryAction(
    private val scope: CoroutineScope,
    private val galleryLauncher: ActivityResultLauncher<String>,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
        // This does not wait for the hide coroutine, so the picker may open while the sheet is
        // still closing.
        galleryLauncher.launch("image/*")
    }
}
