/*
 * Callback usable as () -> Unit that launches one coroutine, which hides the bottom sheet and only
 * after hide returns runs the back navigation.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateBackAfterHide(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val navigateToBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            modalState.hide()
            navigateToBack()
        }
    }
}
