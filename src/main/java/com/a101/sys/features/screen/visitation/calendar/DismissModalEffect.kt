/*
 * Hides the modal bottom sheet by suspending, so callers must run it inside a coroutine.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.material.ModalBottomSheetState

internal class DismissModalEffect(
    private val modalState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        modalState.hide()
    }
}
