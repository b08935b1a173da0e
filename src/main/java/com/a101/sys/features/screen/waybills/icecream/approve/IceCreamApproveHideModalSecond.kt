/*
 * Gives callers a plain () -> Unit that starts hiding the bottom sheet in the given scope, so
 * click handlers that cannot suspend can still close it.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.material.ModalBottomSheetState

private class IceCreamApproveHideModalSecond(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : () -> Unit{
    /**
     * Same body as IceCreamApproveHideModalFirst: it launches modalState.hide() and returns.
     */
    override fun invoke() {
        scope.launch {
            modalState.hide()
        }
    }
}
