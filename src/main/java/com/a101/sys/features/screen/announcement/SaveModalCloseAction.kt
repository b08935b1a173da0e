/*
 * Works as a plain () -> Unit callback that closes the save-success bottom sheet and then tells
 * the view model.
 */
package com.a101.sys.features.screen.announcement

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class SaveModalCloseAction(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val viewModel: AnnouncementCreateViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
            // This runs in the same coroutine after hide() returns, so it waits for the hide, and
            // it is skipped if that coroutine is cancelled.
            viewModel.onSaveSuccessfulModalClose()
        }
    }
}
