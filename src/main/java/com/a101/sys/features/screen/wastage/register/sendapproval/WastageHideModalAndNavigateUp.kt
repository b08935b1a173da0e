/*
 * Hides the bottom sheet and then navigates up, inside a coroutine launched in the given scope, so
 * navigateUp runs only after the suspending hide() returns.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WastageHideModalAndNavigateUp(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val navigateUp: () -> Unit
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            modalState.hide()
            navigateUp()
        }
    }
}
