/*
 * Wraps a scope and a bottom sheet state as a no-argument callback that hides the sheet.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.material.ModalBottomSheetState

private class IceCreamApproveHideModalFirst(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit{
    /**
     * Returns at once. modalState.hide() runs later in scope.
     */
    override fun invoke() {
        scope.launch {
            // hide() is a suspend function, so it must run inside the launched coroutine.
            modalState.hide()
        }
    }
}
