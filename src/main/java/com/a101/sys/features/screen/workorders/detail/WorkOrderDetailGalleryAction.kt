/*
 * Remembers a no-argument callback that starts the gallery launcher with an image MIME type and
 * then hides the bottom sheet. The launcher is registered by the caller, and hiding the sheet
 * suspends, so it runs in the given coroutine scope.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun rememberWorkOrderDetailGalleryAction(
    galleryLauncher: ActivityResultLauncher<String>,
    scope: CoroutineScope = rememberCoroutineScope(),
    modalState: ModalBottomSheetState
) = remember(galleryLauncher, scope, modalState) {
    WorkOrderDetailGalleryAction(galleryLauncher, scope, modalState)
}

internal class WorkOrderDetailGalleryAction(
    private val galleryLauncher: ActivityResultLauncher<String>,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        galleryLauncher.launch("image/*")
        scope.launch { modalState.hide() }
    }
}
