/*
 * Suspending bottom-sheet effect whose CoroutineScope argument is never used.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

// Shows the bottom sheet, then hides the software keyboard.
@OptIn(ExperimentalMaterialApi::class)
internal class ShowSheetEffect(
    private val state: ModalBottomSheetState,
    private val keyboard: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // show() suspends while the sheet animates open. If that coroutine is cancelled, the
        // keyboard hide below is skipped.
        state.show()
        keyboard?.hide()
    }
}
