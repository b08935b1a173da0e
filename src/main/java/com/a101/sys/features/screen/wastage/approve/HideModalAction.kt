/*
 * Callback usable as () -> Unit that launches the suspending bottom-sheet hide in the given scope,
 * returning before the animation ends.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideModalAction(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
    }
}
