/*
 * Click handler that calls onPhotoGalleryPicked right away and then starts a coroutine that hides
 * the bottom sheet.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuditGalleryPickedClick(
    private val onPhotoGalleryPicked: () -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        onPhotoGalleryPicked()
        // The call to launch does not wait, so the picker callback has already run when hiding
        // begins.
        scope.launch { modalState.hide() }
    }
}
