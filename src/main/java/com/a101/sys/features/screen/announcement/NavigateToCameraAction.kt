/*
 * Works as a plain () -> Unit callback that starts hiding the bottom sheet and then opens the
 * camera screen.
 */
package com.a101.sys.features.screen.announcement

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class NavigateToCameraAction(
    private val scope: CoroutineScope,
    private val navigateToCameraScreen: () -> Unit,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Launched, not awaited, so navigation runs at once while the sheet is still hiding.
        scope.launch { modalState.hide() }
        navigateToCameraScreen()
    }
}
